package unnamed;

/** Outlined helpers of compiled Kotlin code: string concatenation and data-class hash steps. */
public final class StringHashing {
    private StringHashing() {
    }

    public static String concat(String first, String middle, String last) {
        return first + middle + last;
    }

    /** One hashCode step of a data class: (value.hashCode() + hash) * multiplier. */
    public static int hashWithSeed(String value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }
}
