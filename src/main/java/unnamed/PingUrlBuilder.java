package unnamed;

import java.util.ArrayList;

/** Builds the ping URLs of an ad request from its config's URL templates. */
public interface PingUrlBuilder {
    ArrayList buildUrls(AdRequestInfo request, PingConfig config, boolean clicked, String clickSignal, String signals, Object urls);
}
