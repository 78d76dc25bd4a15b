package unnamed;

/** Rejects a missing required argument. */
public final class po1 {
    private po1() {
    }

    public static void reject(String message) {
        throw new NullPointerException(message);
    }
}
