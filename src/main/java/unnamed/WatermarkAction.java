package unnamed;

import com.obrinex.compressvideo.screen.fastvideo.FastVideoActivity;

/**
 * The speed screen's answers to the watermark prompt, by mode: 0 (remove) opens the paywall, and a
 * purchase made from the save button goes on to render (renderPending); 1 (continue) renders from
 * the save button, skipping the next interstitial once. Either answer given from the watermark's
 * close button is remembered (sawAd), so save no longer asks.
 */
public final class WatermarkAction implements ResultSupplier {
    private final String type;
    private final FastVideoActivity activity;
    private final int mode;

    public WatermarkAction(String type, FastVideoActivity activity, int mode) {
        this.type = type;
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        boolean fromSave = type.equals("PREFS_TYPE_PAYWALL_REMOVE_WATERMARK_FROM_BTN_SAVE");
        if (mode == 0) {
            if (fromSave) {
                activity.renderPending = true;
            } else {
                activity.sawAd = true;
            }
            activity.openPaywall(type);
        } else if (fromSave) {
            if (AppHelper.getIntPref(0, activity, "PREFS_SKIP_INTER_STATE") == 0) {
                AppHelper.putPref(activity, "PREFS_SKIP_INTER_STATE", 1);
            }
            activity.showInterThenRender();
        } else {
            activity.sawAd = true;
        }
        return UnitValue.INSTANCE;
    }
}
