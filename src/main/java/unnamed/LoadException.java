/*
 * Checked exception that wraps a cause and pairs it with an ErrorCode.
 */
package unnamed;

public final class LoadException extends Exception {
    public final ErrorCode error;

    public LoadException(Exception exc, ErrorCode errorCode) {
        super(exc);
        this.error = errorCode;
    }
}
