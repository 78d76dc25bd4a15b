package unnamed;

import com.obrinex.compressvideo.screen.preview.PreviewActivity2;

/**
 * The result screen's no-argument steps and callbacks, by kind. Steps: 5 its banner loader (the
 * lazy value), 6 (300 ms after setup) hides the loading overlay, 8 (for a locked result) shows the
 * lock dialog. Callbacks: 1 the lock dialog's unlock opens the paywall; 2 the offer dialog's
 * outcome (a purchase unlocks the result and drops the ads); 3 the offer dialog was closed, which
 * leaves the screen as it is.
 */
public final class PreviewClickListener implements ResultSupplier, ActionCallback {
    public final PreviewActivity2 activity;
    public final int kind;

    public PreviewClickListener(PreviewActivity2 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        PreviewActivity2 activity = this.activity;
        switch (kind) {
            case 5:
                return new AdLoader(activity);
            case 6:
                BundleUtils.hide(activity.getBinding().llLoading);
                break;
            default:
                activity.showResultDialog();
                break;
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public Object onAction(Object value) {
        PreviewActivity2 activity = this.activity;
        switch (kind) {
            case 1:
                PreviewActivity2.startPaywall(activity, "ResultLockVideo", 4);
                break;
            case 2:
                if (AppHelper.isPremiumEnabled(activity, "PREFS_PURCHASED")) {
                    VideoCompressBinding2 binding = activity.getBinding();
                    BundleUtils.hide(binding.layoutLockAction);
                    BundleUtils.show(binding.btnNewEdit);
                    BundleUtils.hide(binding.layoutAds);
                    if (activity.slideBanner != null) {
                        activity.slideBanner.removeLayout();
                    }
                    activity.refreshPaths();
                }
                break;
            default:
                break;
        }
        return UnitResult.INSTANCE;
    }
}
