package util;

import android.view.View;
import unnamed.BundleUtils;

/** Visibility shorthands used by the ad views; see {@link BundleUtils}. */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static void show(View view) {
        BundleUtils.show(view);
    }

    public static void hide(View view) {
        BundleUtils.hide(view);
    }
}
