package unnamed;

/** An HTTP data source got a response code other than 2xx. */
public final class InvalidResponseException extends HttpSourceException {
    public final int responseCode;

    public InvalidResponseException(int responseCode, Throwable cause) {
        super(cause);
        this.responseCode = responseCode;
    }
}
