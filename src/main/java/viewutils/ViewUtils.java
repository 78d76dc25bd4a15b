package viewutils;

import android.view.View;
import unnamed.BundleUtils;

/** View helper of the native ad view: shows each asset view of a filled ad. */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static void prepare(View view) {
        BundleUtils.show(view);
    }
}
