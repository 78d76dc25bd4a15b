/*
 * Turns a padding rectangle into system window insets and lets the view consume them through
 * computeSystemWindowInsets, which can fill margins. It then writes the remaining insets back into
 * padding, in place.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsUtils {
    public static void applySystemWindowInsets(View view, Rect padding, Rect margins) {
        WindowInsets insets = new WindowInsets.Builder()
            .setSystemWindowInsets(Insets.of(padding))
            .build();

        Insets systemWindowInsets = view.computeSystemWindowInsets(insets, margins).getSystemWindowInsets();
        padding.set(systemWindowInsets.left, systemWindowInsets.top, systemWindowInsets.right, systemWindowInsets.bottom);
    }
}
