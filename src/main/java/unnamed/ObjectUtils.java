package unnamed;

import android.os.Bundle;

/**
 * Renamed Kotlin string-building helpers (the compiler's concatenations, prefix last when two
 * arguments) and androidx.core bundleOf for one String pair.
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    /** prefix + value, e.g. concat(1, "csd-") gives "csd-1". */
    public static String concat(Object value, String prefix) {
        return prefix + value;
    }

    public static String concat(Object first, String middle, Object last) {
        return first + middle + last;
    }

    /** A builder holding a + b + c + d + e, for the caller to append to. */
    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String appendInt(int value, String prefix) {
        return prefix + value;
    }

    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle(1);
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle createBundle(String key, String value) {
        return bundleOf(key, value);
    }
}
