package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the Mobile Ads AppOpenAd: the ad network can't be had here, so every load reports
 * "no fill" (code 3) to its callback and no app-open ad ever exists to show.
 */
public class OpenAd {
    public final Holder holder = new Holder();

    public static void load(Context context, String adUnitId, RequestConfig request, OpenAdLoadListener callback) {
        callback.onAdFailedToLoad(new MediationError(3, "No fill.", "com.google.android.gms.ads"));
    }

    public void show(Activity activity) {
        throw new IllegalStateException("No app-open ad was loaded");
    }

    /** Where the ad's full-screen content events go. */
    public static class Holder {
        public Object contentCallback;
    }
}
