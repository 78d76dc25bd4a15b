package unnamed;

import android.util.Log;

/** Reports a non-fatal error to the log (the caller carries on). */
public final class ErrorReporter {

    private static final String TAG = "ErrorReporter";

    public static void report(String message) {
        Log.e(TAG, message);
    }

    public static void report(Throwable error) {
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }
}
