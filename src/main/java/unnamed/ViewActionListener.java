package unnamed;

import com.obrinex.compressvideo.screen.fastvideo.FastVideoActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The speed screen's buttons, by kind: 0 save (the watermark prompt first, up to three times, for
 * a user who has not bought and has not answered it from its close button; then the interstitial
 * and the render), 1 back, 2 the watermark's close button (hides it once bought, else asks).
 */
public final class ViewActionListener implements ActionCallback {
    private final FastVideoActivity activity;
    private final int kind;

    public ViewActionListener(FastVideoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object onAction(Object view) {
        FastVideoActivity activity = this.activity;
        switch (kind) {
            case 0:
                if (activity.watermarkEnabled && activity.watermarkSaveCount < 3
                        && !AppHelper.isPremiumEnabled(activity, "PREFS_PURCHASED") && !activity.sawAd) {
                    activity.showRemoveWatermarkDialog("PREFS_TYPE_PAYWALL_REMOVE_WATERMARK_FROM_BTN_SAVE");
                } else {
                    activity.showInterThenRender();
                }
                break;
            case 1:
                activity.onBackPressed();
                break;
            default:
                if (AppHelper.isPremiumEnabled(activity, "PREFS_PURCHASED")) {
                    BundleUtils.hide(((VideoViewBinding) activity.getBinding()).layoutWaterMark);
                    break;
                }
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                if (firebaseAnalytics == null) {
                    ImageLoader.fail("firebaseAnalytics");
                    throw null;
                }
                firebaseAnalytics.logEvent("Watermark_Close_Clicked", BundleUtils.bundleOf("close_location", ""));
                activity.showRemoveWatermarkDialog("PREFS_TYPE_PAYWALL_REMOVE_WATERMARK_FROM_BTN_CLOSE_WTM");
                break;
        }
        return UnitValue.INSTANCE;
    }
}
