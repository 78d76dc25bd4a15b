package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

/** The settings an ad request is built from: the test device ids and the ad networks' extras. */
public final class AdRequestSettings {
    public final ArrayList testDevices = new ArrayList();
    public final Bundle networkExtras = new Bundle();
}
