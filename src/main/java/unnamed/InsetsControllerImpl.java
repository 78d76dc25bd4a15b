package unnamed;

import android.view.Window;

/**
 * The window's system-bar controller (androidx WindowInsetsControllerCompat's Impl30, kind 1, or
 * Impl20, kind 0; the compat class picks the same one itself). The soft-keyboard controller it is
 * given is not needed for the bars.
 */
public final class InsetsControllerImpl extends SystemUiController {
    public InsetsControllerImpl(Window window, Object keyboardController, int kind) {
        super(window);
    }
}
