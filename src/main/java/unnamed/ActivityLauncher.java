package unnamed;

import android.app.Activity;
import android.view.View;
import androidx.core.view.WindowCompat;

/** View visibility and status-bar appearance helpers used by screens and ad activities. */
public final class ActivityLauncher {

    private ActivityLauncher() {
    }

    public static void show(View view) {
        BundleUtils.show(view);
    }

    public static void showView(View view) {
        BundleUtils.show(view);
    }

    public static void makeVisible(View view) {
        BundleUtils.show(view);
    }

    public static void hide(View view) {
        BundleUtils.hide(view);
    }

    public static void hideView(View view) {
        BundleUtils.hide(view);
    }

    /** Dark status-bar icons when light is true (a light status-bar colour), else light icons. */
    public static void setLightStatusBar(Activity activity, boolean light) {
        WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView())
                .setAppearanceLightStatusBars(light);
    }
}
