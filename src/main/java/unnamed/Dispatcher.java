package unnamed;

import android.app.Activity;
import android.view.View;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.viewbinding.ViewBindings;

/** Screen helpers: child-view lookup for bindings, and the full-screen (hidden system bars) mode. */
public final class Dispatcher {

    private Dispatcher() {
    }

    /** The descendant of root with this id, or null. */
    public static <T extends View> T findView(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static <T extends View> T findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    /**
     * Hides the status and navigation bars for the activity's window; a swipe shows them for a
     * moment. Called on create and again when the window regains focus.
     */
    public static void hideSystemBars(Activity activity, View view) {
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(activity.getWindow(), view);
        controller.hide(WindowInsetsCompat.Type.systemBars());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    public static void hideSystemUi(Activity activity, View view) {
        hideSystemBars(activity, view);
    }

    public static void applyInsets(Activity activity, View view) {
        hideSystemBars(activity, view);
    }

    public static void applyWindowInsets(Activity activity, View view) {
        hideSystemBars(activity, view);
    }

    public static void applyImmersive(Activity activity, View view) {
        hideSystemBars(activity, view);
    }

    public static void applyTo(Activity activity, View view) {
        hideSystemBars(activity, view);
    }

    public static void dispatch(Activity activity, View view) {
        hideSystemBars(activity, view);
    }
}
