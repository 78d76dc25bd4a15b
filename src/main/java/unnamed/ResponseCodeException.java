package unnamed;

public final class ResponseCodeException extends RequestException {
    public final int responseCode;

    public ResponseCodeException(int responseCode, ApiError apiError) {
        // The message is built from the code with the "Response code: " prefix, and the code is
        // also kept in a field.
        super(ObjectUtils.withPrefix(responseCode, "Response code: "), apiError, 2004, 1);
        this.responseCode = responseCode;
    }
}
