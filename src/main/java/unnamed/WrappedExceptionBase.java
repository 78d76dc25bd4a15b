package unnamed;

/** Base of a checked exception with a message and a cause (a library role). */
public class WrappedExceptionBase extends Exception {
    public WrappedExceptionBase(String message, Throwable cause) {
        super(message, cause);
    }
}
