/*
 * Reacts to a paywall action on the trim screen, chosen by mode and by a preference key. Mode 0
 * records what triggered the action and opens the paywall. Other modes either continue a save
 * through the interstitial flow or mark a premium video. Each call returns the unit value.
 */
package unnamed;

import com.obrinex.compressvideo.screen.trim.TrimVideoActivity;

public final class TrimActivityAction implements ResultSupplier {
    public final int mode;
    public final String preferenceKey;
    public final TrimVideoActivity activity;

    /**
     * preferenceKey must be non-null, since both branches call equals on it.
     */
    public TrimActivityAction(String preferenceKey, TrimVideoActivity activity, int mode) {
        this.mode = mode;
        this.preferenceKey = preferenceKey;
        this.activity = activity;
    }

    public final Object invoke() {
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        TrimVideoActivity activity = this.activity;
        String preferenceKey = this.preferenceKey;
        switch (mode) {
            case 0: {
                int defaultMode = TrimVideoActivity.DEFAULT_MODE;
                // The watermark key sets pendingSave, and any other key sets hasPremiumVideo.
                // Both then open the paywall.
                if (preferenceKey.equals("PREFS_TYPE_PAYWALL_REMOVE_WATERMARK_FROM_BTN_SAVE")) {
                    activity.pendingSave = true;
                } else {
                    activity.hasPremiumVideo = true;
                }
                activity.openPaywall(preferenceKey);
                return unit;
            }
            default: {
                int defaultMode = TrimVideoActivity.DEFAULT_MODE;
                // For the save key, the skip-interstitial preference is set to 1 only while it is
                // still 0 (0 becomes 1, 1 stays 1), then the interstitial-and-render flow runs.
                // Any other key only sets hasPremiumVideo.
                if (preferenceKey.equals("PREFS_TYPE_PAYWALL_REMOVE_WATERMARK_FROM_BTN_SAVE")) {
                    if (AppHelper.getIntPref(0, activity, "PREFS_SKIP_INTER_STATE") == 0) {
                        AppHelper.putPref(activity, "PREFS_SKIP_INTER_STATE", 1);
                    }

                    activity.showInterstitialThenRender();
                } else {
                    activity.hasPremiumVideo = true;
                }

                return unit;
            }
        }
    }
}
