package unnamed;

import com.obrinex.compressvideo.screen.compress.CompressVideoActivity;

/**
 * The compress screen's paywall results, by kind: 0 the paywall opened from the watermark prompt
 * or an ad, 1 the one opened by the locked quality. After a purchase the screen shows its
 * purchased state, and a save that waited for the purchase (isRenderPending) goes on; the wait
 * ends either way.
 */
public final class PickerResultCallback implements ActivityResultHandler {
    public final CompressVideoActivity activity;
    public final int kind;

    public PickerResultCallback(CompressVideoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        CompressVideoActivity activity = this.activity;
        boolean purchased = AppHelper.isPremiumEnabled(activity, "PREFS_PURCHASED");
        if (purchased) {
            activity.showPurchasedUi();
            activity.showPremiumBanner();
        }
        if (kind == 0 && activity.isRenderPending) {
            activity.isRenderPending = false;
            if (purchased) {
                activity.handleSaveClick();
            }
        }
    }
}
