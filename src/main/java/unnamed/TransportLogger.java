package unnamed;

import android.util.Log;

/** The transport runtime's log ("TRuntime." + tag). */
public final class TransportLogger {
    private TransportLogger() {
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e("TRuntime." + tag, message, error);
    }

    /** Logs the value with the format at debug level, when that level is on. */
    public static void logValue(Object value, String tag, String format) {
        String fullTag = "TRuntime." + tag;
        if (Log.isLoggable(fullTag, Log.DEBUG)) {
            Log.d(fullTag, String.format(format, value));
        }
    }
}
