package unnamed;

import android.util.Log;
import java.util.Iterator;

/** String-building and logging helpers (message text for bindings, size labels). */
public final class Log2 {

    private static final String TAG = "TAG";

    private Log2() {
    }

    /** prefix followed by the received value, e.g. "The tag for x is invalid. Received: " + tag. */
    public static String buildMessage(Object value, String prefix) {
        return prefix + value;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static void logValue(String label, int value, String tag) {
        Logger.logValue(label, value, tag);
    }

    /** Debug log of a value (its toString). */
    public static void log(Object value) {
        Log.d(TAG, String.valueOf(value));
    }

    public static void record(Object value) {
        log(value);
    }

    /**
     * The failure for an element of a list whose element type has no implementation in the app
     * (e.g. scope-close callbacks): takes the element and describes it.
     */
    public static IllegalStateException unexpectedElement(Iterator<?> it) {
        return new IllegalStateException("Unexpected element: " + it.next());
    }
}
