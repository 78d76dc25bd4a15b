package unnamed;

import android.content.Intent;

import com.obrinex.compressvideo.screen.compress.CompressVideoActivity;
import com.obrinex.compressvideo.screen.paywall.PaywallActivity;

/**
 * The compress screen's answers to the watermark prompt, by kind: 0 (remove) opens the paywall at
 * the prompt's position, and a purchase made from the save button goes on to render
 * (isRenderPending); 1 (continue) saves from the save button, skipping the next interstitial
 * once. Either answer given from the watermark's close button is remembered (isWatermarkShown),
 * so save no longer asks.
 */
public final class PaywallListener implements ResultSupplier {
    public final String type;
    public final CompressVideoActivity activity;
    public final int kind;

    public PaywallListener(String type, CompressVideoActivity activity, int kind) {
        this.type = type;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        boolean fromSave = type.equals("PREFS_TYPE_PAYWALL_REMOVE_WATERMARK_FROM_BTN_SAVE");
        if (kind == 0) {
            if (fromSave) {
                activity.isRenderPending = true;
            } else {
                activity.isWatermarkShown = true;
            }
            Intent intent = new Intent(activity, PaywallActivity.class);
            intent.putExtra("EXTRA_IAP_SCREEN", "Compress");
            intent.putExtra("EXTRA_PAYWALL_POSITION", type);
            activity.videoPickerLauncher.launch(intent);
        } else if (fromSave) {
            if (AppHelper.getIntPref(0, activity, "PREFS_SKIP_INTER_STATE") == 0) {
                AppHelper.putPref(activity, "PREFS_SKIP_INTER_STATE", 1);
            }
            activity.handleSaveClick();
        } else {
            activity.isWatermarkShown = true;
        }
        return UnitValue.INSTANCE;
    }
}
