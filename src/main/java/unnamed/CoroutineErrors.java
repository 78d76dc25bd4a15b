/*
 * Static helpers that never return normally; each throws IllegalStateException.
 */
package unnamed;

/** Renamed kotlin error()/check() failures: throw IllegalStateException. */
public final class CoroutineErrors {
    private CoroutineErrors() {
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    /**
     * reportError and illegalState behave identically, both throwing with the given message.
     */
    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
