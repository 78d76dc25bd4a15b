package unnamed;

import android.util.Log;

/** Logs an error caught while handling a page message. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(String message, Throwable error) {
        Log.e("ErrorLogger", message, error);
    }
}
