/*
 * An exception carrying an error code and a cause, with an optional message; both constructors
 * pass their arguments to ErrorCodeException.
 */
package unnamed;

public final class WrappedErrorException extends ErrorCodeException {
    public WrappedErrorException(int i, Exception e) {
        super(i, e);
    }

    public WrappedErrorException(String str, Exception e, int i) {
        super(str, e, i);
    }
}
