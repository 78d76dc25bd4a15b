package unnamed;

import android.content.Intent;

import com.obrinex.compressvideo.screen.compressimage.CompressImageActivity;
import com.obrinex.compressvideo.screen.paywall.PaywallActivity;

import kotlin.Unit;

/**
 * The compress-image screen's watermark dialog buttons (paywallType is the dialog's origin), by
 * kind: 0 Remove opens the paywall (from the Save button the save then waits for its result), 1
 * Continue keeps the watermark (from the Save button the next interstitial is skipped once and the
 * save goes on). Opened from the watermark's close button, the dialog is then not offered on Save.
 */
public final class WatermarkListener implements ResultSupplier {
    public final String paywallType;
    public final CompressImageActivity activity;
    public final int kind;

    public WatermarkListener(String paywallType, CompressImageActivity activity, int kind) {
        this.paywallType = paywallType;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        boolean fromSave = paywallType.equals("PREFS_TYPE_PAYWALL_REMOVE_WATERMARK_FROM_BTN_SAVE");
        if (kind == 0) {
            if (fromSave) {
                activity.paywallShown = true;
            } else {
                activity.pendingPaywall = true;
            }
            Intent intent = new Intent(activity, PaywallActivity.class);
            intent.putExtra("EXTRA_IAP_SCREEN", "Compress_image");
            intent.putExtra("EXTRA_PAYWALL_POSITION", paywallType);
            activity.renderLauncher.launch(intent);
            return Unit.INSTANCE;
        }
        if (fromSave) {
            if (AppHelper.getIntPref(0, activity, "PREFS_SKIP_INTER_STATE") == 0) {
                AppHelper.putPref(activity, "PREFS_SKIP_INTER_STATE", 1);
            }
            activity.showInterstitialThenRender();
        } else {
            activity.pendingPaywall = true;
        }
        return Unit.INSTANCE;
    }
}
