package unnamed;

import android.content.Context;
import android.util.Log;

import com.obrinex.compressvideo.CompressVideoApplication;

public final class InterstitialAdManager {

    /**
     * Returns true when no more than "time_min_show_ads" seconds have passed since
     * lastAdShownTime (milliseconds), as the app-open ad counts them.
     */
    public static boolean wasShownRecently(final CompressVideoApplication application) {
        int minTimeSeconds = IntentLauncher.getIntPref(35, application, "time_min_show_ads");

        return (System.currentTimeMillis() - application.lastAdShownTime) / 1000 <= minTimeSeconds;
    }

    public InterstitialAd interstitialAd;
    public TokenRepository fullScreenCallback;
    public AdPresenter activityHandler;
    /**
     * 0 idle, 1 loading, 2 loaded (an ad is held, see isShowing), 3 no ad to be had (no consent,
     * or the cross-ad fallback failed too), 4 showing (showAd returns early); reset returns it
     * to 0.
     */
    public int adState;
    public String adUnitId = "ca-app-pub-0000000000000000/0000000000";
    public String adPlacement = "";
    
    public final void invokeDismissCallback() {
        if (fullScreenCallback != null && fullScreenCallback.user != null) {
            fullScreenCallback.user.invoke();
        }
    }

    /**
     * The fullscreen listener is detached before the ad is dropped, so the old ad no longer calls
     * back into this manager.
     */
    public final void reset() {
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(null); // remove fullscreen listener
        }
        
        interstitialAd = null;
        fullScreenCallback = null;
        adState = 0;
        activityHandler = null;
    }

    public final boolean isSkipped() {
        return adState == 3;
    }

    /** An ad is loaded and ready to show (state 2). */
    public final boolean isShowing() {
        return adState == 2;
    }

    public final boolean isLoading() {
        return adState == 1;
    }

    public final void loadAd(final Context context) {
        // Ads are allowed when "is_consent" is false or unset, or when "PREF_CONSENT_OKE" is true.
        boolean shouldShowAds = !IntentLauncher.getPrefs(context).getBoolean("is_consent", false) ||
                IntentLauncher.getPrefs(context).getBoolean("PREF_CONSENT_OKE", false);

        if (!shouldShowAds) {
            adState = 3;
        } else if (adState == 0) {
            Log.e("TAG", "loadAds: ready");
            adState = 1;
            String unitId = adUnitId;

            DispatchAction callback = new DispatchAction(
                this, 3, context
            );

            InterstitialAd.load(
                context, unitId, new RequestConfig(new TypedWrapper(1)),
                new InterstitialAdListener(callback)
            );
        }
    }

    public final void showAd(final Activity2 settings) {
        final String PREFS_PURCHASED = "PREFS_PURCHASED";

        if (adState == 4) {
            return;
        }

        // Purchased users skip the ad and proceed directly.
        if (IntentLauncher.isPremiumEnabled(settings, PREFS_PURCHASED)) {
            if (activityHandler != null) {
                activityHandler.runScreenAction();
            }
        } else {
            Assertions2.runOnActivity(
                settings, new DispatchAction(this, 4, settings)
            );
        }
    }
}
