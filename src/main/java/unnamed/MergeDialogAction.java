package unnamed;

import com.obrinex.compressvideo.screen.mergevideo.MergeVideoActivity;

/**
 * The merge screen's answers to the watermark prompt, by mode: 0 (remove) opens the paywall, and
 * a purchase made from the save button goes on to save (pendingSave); 1 (continue) saves when
 * asked from the save button, skipping the next interstitial once.
 */
public final class MergeDialogAction implements ResultSupplier {
    private final String type;
    private final MergeVideoActivity activity;
    private final int mode;

    public MergeDialogAction(String type, MergeVideoActivity activity, int mode) {
        this.type = type;
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        boolean fromSave = type.equals("PREFS_TYPE_PAYWALL_REMOVE_WATERMARK_FROM_BTN_SAVE");
        if (mode == 0) {
            if (fromSave) {
                activity.pendingSave = true;
            }
            activity.openPaywall(type);
        } else if (fromSave) {
            if (AppHelper.getIntPref(0, activity, "PREFS_SKIP_INTER_STATE") == 0) {
                AppHelper.putPref(activity, "PREFS_SKIP_INTER_STATE", 1);
            }
            activity.showInterstitialThenRender();
        }
        return UnitValue.INSTANCE;
    }
}
