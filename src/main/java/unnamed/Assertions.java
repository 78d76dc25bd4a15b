package unnamed;

/** Renamed state assertions (Preconditions.checkState's failure): throw IllegalStateException. */
public final class Assertions {
    private Assertions() {
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void failWithMessage(String message) {
        throw new IllegalStateException(message);
    }
}
