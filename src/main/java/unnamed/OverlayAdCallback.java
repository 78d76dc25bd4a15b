package unnamed;

import android.app.Activity;

/** Callback of the overlay ad a web overlay would show instead of its load error. */
public final class OverlayAdCallback {
    public final Activity activity;
    public final WebOverlayController controller;

    public OverlayAdCallback(Activity activity, WebOverlayController controller) {
        this.activity = activity;
        this.controller = controller;
    }
}
