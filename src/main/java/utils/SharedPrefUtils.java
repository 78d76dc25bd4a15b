/*
 * Static forwarders to AppHelper that keep the context-first argument order used here and reorder
 * the arguments where AppHelper differs, as getInt does by passing the default value first.
 * Nothing is cached and the class is never instantiated.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;
import unnamed.AppHelper;

/** The app's preference reads and writes as the Kotlin screens call them; see {@link AppHelper}. */
public final class SharedPrefUtils {

    private SharedPrefUtils() {
    }

    public static SharedPreferences getPrefs(Context context) {
        return AppHelper.getPrefs(context);
    }

    /**
     * There is no default parameter: the result for a missing key is whatever
     * AppHelper.isPremiumEnabled returns.
     */
    public static boolean getBoolean(Context context, String key) {
        return AppHelper.isPremiumEnabled(context, key);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return AppHelper.getIntPref(defaultValue, context, key);
    }

    public static void putInt(Context context, String key, int value) {
        AppHelper.putPref(context, key, value);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return AppHelper.getStringPref(context, key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        AppHelper.putPref(context, key, value);
    }
}
