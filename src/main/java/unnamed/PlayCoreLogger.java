/*
 * Writes Play Core info logs under the "PlayCore" tag, each message prefixed by a tag that the
 * constructor extends with the process uid and pid.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;

/** Renamed Play Core logger: messages prefixed with the logger's tag under the "PlayCore" log tag. */
public final class PlayCoreLogger {
    public final String tag;

    public PlayCoreLogger(String tag) {
        this.tag = "UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] " + tag;
    }

    public void info(String message, Object[] args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(tag, message, args));
        }
    }

    public static String format(String tag, String message, Object[] args) {
        if (args.length > 0) {
            try {
                // A bad pattern or an argument mismatch logs an error and keeps the raw message.
                message = String.format(Locale.US, message, args);
            } catch (java.util.IllegalFormatException e) {
                Log.e("PlayCore", "Unable to format " + message, e);
            }
        }
        return tag + " : " + message;
    }
}
