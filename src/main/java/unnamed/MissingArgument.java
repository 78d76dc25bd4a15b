package unnamed;

/** Rejects a missing required argument. */
public final class MissingArgument {
    private MissingArgument() {
    }

    public static void reject(String message) {
        throw new NullPointerException(message);
    }
}
