/*
 * Static pass-throughs to AppHelper's preference and permission helpers; every method forwards its
 * arguments unchanged and keeps no state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/** The app's preference and permission helpers under the names some callers use; see {@link AppHelper}. */
public final class IntentLauncher {

    private IntentLauncher() {
    }

    public static SharedPreferences getPrefs(Context context) {
        return AppHelper.getPrefs(context);
    }

    /**
     * Returns the same as getPrefs: both call AppHelper.getPrefs with the context.
     */
    public static SharedPreferences getPreferences(Context context) {
        return AppHelper.getPrefs(context);
    }

    public static boolean isPremiumEnabled(Context context, String key) {
        return AppHelper.isPremiumEnabled(context, key);
    }

    /**
     * Gives the same answer as isPremiumEnabled for the same context and key.
     */
    public static boolean getFlag(Context context, String key) {
        return AppHelper.isPremiumEnabled(context, key);
    }

    /**
     * The default comes first here, in the same order AppHelper.getIntPref takes it.
     */
    public static int getIntPref(int defaultValue, Context context, String key) {
        return AppHelper.getIntPref(defaultValue, context, key);
    }

    public static void requestPermissionsCompat(Activity activity, String[] permissions, int requestCode) {
        AppHelper.requestPermissionsCompat(activity, permissions, requestCode);
    }
}
