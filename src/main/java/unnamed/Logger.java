package unnamed;

import android.util.Log;

/** Logging and fail-fast helpers used by screens, bindings and factories. */
public final class Logger {

    private static final String TAG = "TAG";

    private Logger() {
    }

    /** Throws for a broken invariant (e.g. a required view missing from an inflated layout). */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void error(String message) {
        fail(message);
    }

    /** Throws for a bad argument (e.g. billing parameters given both ways or not at all). */
    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void missingValue(String message) {
        invalidArgument(message);
    }

    /** Throws for a value that was required but absent. */
    public static void logError(String message) {
        throw new IllegalStateException(message);
    }

    /** Debug log of a labelled value, e.g. ("onStartCommand: current = ", 2, "RenderLog"). */
    public static void logValue(String label, int value, String tag) {
        Log.d(tag, label + value);
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
