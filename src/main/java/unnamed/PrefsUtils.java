package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's preference reads and writes under the names some callers use; see {@link AppHelper}. */
public final class PrefsUtils {

    private PrefsUtils() {
    }

    public static SharedPreferences getPrefs(Context context) {
        return AppHelper.getPrefs(context);
    }

    public static SharedPreferences getPreferences(Context context) {
        return AppHelper.getPrefs(context);
    }

    public static boolean getBoolean(Context context, String key) {
        return AppHelper.isPremiumEnabled(context, key);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return AppHelper.getStringPref(context, key, defaultValue);
    }

    public static void putValue(Context context, String key, Object value) {
        AppHelper.putPref(context, key, value);
    }

    /** Returns value, or throws when it is negative (a capacity check). */
    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
