package unnamed;

/** String-building and logging helpers (message text for bindings, size labels). */
public final class Log2 {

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
}
