package unnamed;

import java.util.NoSuchElementException;

/** Renamed Kotlin runtime error helpers (iterator end, unsupported element, invalid entry type). */
public final class Errors {
    private Errors() {
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void reject() {
        throw new UnsupportedOperationException();
    }

    public static void reportInvalid(String prefix, Object key, String middle, Object type) {
        throw new IllegalStateException(prefix + key + middle + type);
    }
}
