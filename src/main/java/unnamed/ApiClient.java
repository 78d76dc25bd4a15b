package unnamed;

/** An HTTP response of the API client (retrofit's Response): the raw status, the body, or the error body. */
public final class ApiClient {
    public final Raw raw;
    public final Object body;
    public final ErrorBody errorBody;

    public ApiClient(Raw raw, Object body, ErrorBody errorBody) {
        this.raw = raw;
        this.body = body;
        this.errorBody = errorBody;
    }

    /** The raw HTTP response: its status code. */
    public static final class Raw {
        public final int code;

        public Raw(int code) {
            this.code = code;
        }
    }
}
