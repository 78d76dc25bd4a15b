package unnamed;

/** Throws the exceptions screens and dialogs raise on a broken invariant. */
public final class ExceptionHelper {

    private ExceptionHelper() {
    }

    /** A required view is missing from an inflated layout. */
    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void raise(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }
}
