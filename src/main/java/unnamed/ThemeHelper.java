/*
 * Static helper that calls Resources.Theme.rebase(), a method that exists from API level 29.
 */
package unnamed;

import android.content.res.Resources;

public abstract class ThemeHelper {
    public static void rebaseTheme(Resources.Theme theme) {
        theme.rebase();
    }
}
