package unnamed;

/** Outlined helpers of compiled Kotlin code for int values: message text and hash steps. */
public final class IntHashing {
    private IntHashing() {
    }

    /** prefix + value, e.g. concat(7, "Unknown Priority for value "). */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    /** One hashCode step of a data class: (Integer.hashCode(value) + hash) * multiplier. */
    public static int combine(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }
}
