package unnamed;

/** Holds the Mobile Ads helper instance. */
public final class AdsClient {
    public static final AdHelper helper = new AdHelper();

    private AdsClient() {
    }
}
