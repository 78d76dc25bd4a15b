package unnamed;

/** The Mobile Ads interstitial implementation as the show step sees it: its remote side. */
public abstract class NativeAdWrapper extends InterstitialAd {
    public RemoteAdInterface remote;
}
