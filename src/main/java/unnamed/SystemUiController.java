package unnamed;

import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;

/**
 * Thin class over androidx WindowInsetsControllerCompat for a window (hide the given inset types,
 * then let a swipe show the bars for a moment), and the renamed LifecycleOwnerKt.getLifecycleScope.
 */
public class SystemUiController {
    private final WindowInsetsControllerCompat controller;

    public SystemUiController(Window window) {
        this.controller = WindowCompat.getInsetsController(window, window.getDecorView());
    }

    public static LifecycleCoroutineScopeImpl getLifecycleScope(LifecycleOwner owner) {
        return LifecycleScopes.of(owner);
    }

    /** Hides the inset types given as WindowInsetsCompat.Type bits, e.g. 7 = systemBars(). */
    public void setBehavior(int types) {
        controller.hide(types);
    }

    /** Hidden bars come back for a moment on a swipe (BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE). */
    public void hideSystemBars() {
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
