package unnamed;

/** An exception that carries the error a call was refused with. */
public final class ErrorInfoException extends Exception {
    public final ErrorInfo error;

    public ErrorInfoException(ErrorInfo error) {
        super("Call refused: " + error);
        this.error = error;
    }

    public static ErrorInfoException wrap(ErrorInfo error) {
        return new ErrorInfoException(error);
    }
}
