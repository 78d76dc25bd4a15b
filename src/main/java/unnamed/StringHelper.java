package unnamed;

/** String joins and labelled debug logs; see {@link Log2} and {@link Logger}. */
public final class StringHelper {

    private StringHelper() {
    }

    public static String concat(String first, String second) {
        return Log2.concat(first, second);
    }

    public static String append(String first, String second) {
        return Log2.concat(first, second);
    }

    public static void logInt(String label, int value, String tag) {
        Logger.logValue(label, value, tag);
    }

    public static void logWithValue(String label, int value, String tag) {
        Logger.logValue(label, value, tag);
    }
}
