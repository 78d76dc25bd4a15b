package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaScannerConnection;
import android.os.Environment;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.obrinex.compress.video.reduce.size.R;
import java.io.File;
import java.util.Set;

/**
 * The app's static helpers: its one SharedPreferences file (flags such as PREFS_PURCHASED,
 * counters, remote-config values), runtime-permission checks and requests, and the locked
 * outputs (videos saved hidden, with a leading "." in the output folder, until the user buys).
 */
public final class AppHelper {

    private AppHelper() {
    }

    /** The app's preferences file. */
    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPreferences(Context context) {
        return getPrefs(context);
    }

    /** A boolean pref, false when unset (e.g. PREFS_PURCHASED). */
    public static boolean isPremiumEnabled(Context context, String key) {
        return getPrefs(context).getBoolean(key, false);
    }

    public static boolean getBoolean(Context context, String key) {
        return isPremiumEnabled(context, key);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getPrefs(context).getBoolean(key, defaultValue);
    }

    public static boolean getBooleanPref(Context context, String key) {
        return isPremiumEnabled(context, key);
    }

    public static boolean getBooleanPref(Context context, String key, boolean defaultValue) {
        return getBoolean(context, key, defaultValue);
    }

    public static boolean getFlag(Context context, String key) {
        return isPremiumEnabled(context, key);
    }

    public static int getIntPref(int defaultValue, Context context, String key) {
        return getPrefs(context).getInt(key, defaultValue);
    }

    public static int getInt(int defaultValue, Context context, String key) {
        return getIntPref(defaultValue, context, key);
    }

    public static String getStringPref(Context context, String key, String defaultValue) {
        return getPrefs(context).getString(key, defaultValue);
    }

    public static String getPref(Context context, String key, String defaultValue) {
        return getStringPref(context, key, defaultValue);
    }

    /** Stores a Boolean, Integer, Long, Float, String or string set under key; null removes it. */
    @SuppressWarnings("unchecked")
    public static void putPref(Context context, String key, Object value) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Set) {
            editor.putStringSet(key, (Set<String>) value);
        } else {
            throw new IllegalArgumentException("Unsupported preference type: " + value.getClass().getName());
        }
        editor.apply();
    }

    public static void putInt(Context context, String key, int value) {
        putPref(context, key, value);
    }

    public static void savePreference(Context context, String key, Object value) {
        putPref(context, key, value);
    }

    /** PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int checkPermissionGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static void requestPermissionsCompat(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        requestPermissionsCompat(activity, permissions, requestCode);
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public static int dpToPx(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** A locked output is a saved file whose name is hidden with a leading ".". */
    public static boolean isLockedVideo(Context context, String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        return new File(path).getName().startsWith(".");
    }

    public static boolean isLocked(Context context, String path) {
        return isLockedVideo(context, path);
    }

    /**
     * Unlocks one output: a hidden file is renamed to its visible name and scanned into the
     * media store. Returns the path to use from now on (the given one when nothing changed).
     */
    public static String unlockSingleVideo(Context context, String path) {
        if (!isLockedVideo(context, path)) {
            return path;
        }
        File file = new File(path);
        if (!file.exists()) {
            return path;
        }
        File visible = new File(file.getParentFile(), file.getName().substring(1));
        if (visible.exists() || !file.renameTo(visible)) {
            return path;
        }
        String newPath = visible.getAbsolutePath();
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{newPath}, null, null);
        return newPath;
    }

    /** Unlocks every hidden output in the app's video folder (after a purchase or unlock). */
    public static void unlockMediaFiles(Context context) {
        File folder = outputFolder(context);
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile() && file.getName().startsWith(".")) {
                unlockSingleVideo(context, file.getAbsolutePath());
            }
        }
    }

    public static void refreshPurchaseState(Context context) {
        unlockMediaFiles(context);
    }

    /** DCIM/&lt;app_name_create&gt;/&lt;video_folder_new&gt;, where the renders are saved. */
    private static File outputFolder(Context context) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                context.getString(R.string.app_name_create) + "/" + context.getString(R.string.video_folder_new));
    }
}
