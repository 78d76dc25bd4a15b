package unnamed;

import com.obrinex.compressvideo.screen.main.MainActivity;

/**
 * The home screen's consent-form result (kind 12), told whether ads may be requested: the answer
 * is stored as PREF_CONSENT_OKE, the pref the ad loaders check, and with consent the interstitial
 * and the banner are loaded (each still skipped for a purchaser or with ads off).
 */
public final class ConsentResultListener implements ActionCallback {
    public final MainActivity activity;
    public final int kind;

    public ConsentResultListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object onAction(Object value) {
        boolean canRequestAds = Boolean.TRUE.equals(value);
        AppHelper.putPref(activity, "PREF_CONSENT_OKE", canRequestAds);
        if (canRequestAds && !activity.isFinishing()) {
            activity.loadInterstitialAd();
            activity.updateBannerVisibility();
        }
        return kotlin.Unit.INSTANCE;
    }
}
