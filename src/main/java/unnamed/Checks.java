package unnamed;

/** Outlined failure of a state check: throws IllegalStateException(message + value). */
public final class Checks {
    private Checks() {
    }

    public static void failWith(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
