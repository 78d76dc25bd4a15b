/*
 * Thin wrappers over android.util.Log, most of them writing under the fixed tag, plus a null guard
 * that returns its argument.
 */
package unnamed;

import android.util.Log;

/** Log helpers of the ad and media code (tag "Ads"), and an argument null check. */
public final class LogUtil {

    private static final String TAG = "Ads";

    private LogUtil() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void logDebug(String message, Throwable error) {
        Log.d(TAG, message, error);
    }

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }

    public static void logWarning(String message) {
        Log.w(TAG, message);
    }

    public static void logWarning(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    /**
     * Logs exactly as logWarning with an error does.
     */
    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    /**
     * Unlike the other methods, the first argument here is the tag, not the message; only the
     * second parameter's type sets it apart from warn(String, Throwable).
     */
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    /**
     * Null throws a NullPointerException carrying the given message; any other value comes back as
     * the same reference, so the call can wrap an expression inline.
     */
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
