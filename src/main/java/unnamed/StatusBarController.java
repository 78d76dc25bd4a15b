package unnamed;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Status bar appearance of a window, over androidx's WindowInsetsControllerCompat (which picks
 * the API 30+ or older implementation itself; variant records the caller's choice).
 */
public final class StatusBarController {
    public final WindowInsetsControllerCompat controller;
    public final int variant;

    public StatusBarController(Window window, Object keyboardController, int variant) {
        this.controller = new WindowInsetsControllerCompat(window, window.getDecorView());
        this.variant = variant;
    }

    /** Light appearance means dark status bar icons over a light background. */
    public void setLightAppearance(boolean light) {
        controller.setAppearanceLightStatusBars(light);
    }
}
