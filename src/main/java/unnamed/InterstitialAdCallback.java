package unnamed;

import android.content.Context;

/** Callback of an in-house interstitial: where to show its messages and the ad session to tell. */
public class InterstitialAdCallback {
    public Context context;
    public TokenRepository listener;
}
