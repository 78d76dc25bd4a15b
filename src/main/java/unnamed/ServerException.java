package unnamed;

/** Renamed Firebase FirebaseRemoteConfigServerException: the server's message and HTTP status. */
public final class ServerException extends Exception {
    public final int httpStatusCode;
    public final int code;

    public ServerException(String message, int httpStatusCode, int code) {
        super(message);
        this.httpStatusCode = httpStatusCode;
        this.code = code;
    }
}
