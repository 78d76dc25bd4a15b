package unnamed;

/** Stand-in for the Mobile Ads InterstitialAdLoadCallback: told how an interstitial load ended. */
public abstract class LoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadError error);
}
