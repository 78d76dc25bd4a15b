package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the Mobile Ads InterstitialAd: the ad network can't be had here, so every load
 * reports "no fill" (code 3) and no interstitial instance is ever made.
 */
public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, RequestConfig request, LoadCallback callback) {
        callback.onAdFailedToLoad(new LoadError(3, "No fill.", "com.google.android.gms.ads"));
    }

    public abstract void setFullScreenContentCallback(Object callback);

    public abstract void show(Activity activity);
}
