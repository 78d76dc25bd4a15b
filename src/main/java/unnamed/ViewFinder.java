package unnamed;

import android.app.Activity;
import android.view.View;

/** Binding lookups and full-screen mode under the names some screens use; see {@link Dispatcher}. */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View root, int id) {
        return Dispatcher.findView(root, id);
    }

    public static void applyWindowInsets(Activity activity, View view) {
        Dispatcher.hideSystemBars(activity, view);
    }
}
