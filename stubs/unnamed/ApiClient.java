package unnamed;

/**
 * Stand-in for the in-house ad and sign-in server's HTTP client (retrofit, the server and its
 * service are not to be had here). An instance is one answer of the server (retrofit's Response):
 * the raw status, the body and the error body. getService() / create() give the server's service
 * ({@link MessageApi}), which answers every call as a server with no ads: 204 No Content, no body.
 */
public final class ApiClient {
    private static final MessageApi SERVICE = new MessageApi();

    public final Raw raw;
    public final Object body;
    public final ErrorBody errorBody;

    public ApiClient(Raw raw, Object body, ErrorBody errorBody) {
        this.raw = raw;
        this.body = body;
        this.errorBody = errorBody;
    }

    /** The service of the in-house server. */
    public static MessageApi getService() {
        return SERVICE;
    }

    /** The service of the in-house server (the form the ad views use). */
    public static MessageApi create() {
        return SERVICE;
    }

    public int code() {
        return raw.code;
    }

    public Object body() {
        return body;
    }

    public ErrorBody errorBody() {
        return errorBody;
    }

    /** The raw HTTP response: its status code. */
    public static final class Raw {
        public final int code;

        public Raw(int code) {
            this.code = code;
        }
    }
}
