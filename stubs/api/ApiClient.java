package api;

import model.AdResponse;

/**
 * Stand-in for the in-house ad server's HTTP client, which is not to be had here. There is no
 * ad server: every request is answered as a server with no ads would answer it, with
 * 204 No Content and no body, so no ad is ever returned.
 */
public final class ApiClient {
    private static final int NO_CONTENT = 204;

    private ApiClient() {
    }

    /** A client for the server at the given base URL (no request leaves the device). */
    public static ApiClient create(String baseUrl) {
        return new ApiClient();
    }

    /** Asks for the ad with the given id: there is none. */
    public Response<AdResponse> getAds(String authorization, String adId) {
        return new Response<>(NO_CONTENT);
    }

    /** One answer of the server: its HTTP code, its body and its error body (none here). */
    public static final class Response<T> {
        private final int code;

        Response(int code) {
            this.code = code;
        }

        public int code() {
            return code;
        }

        public T body() {
            return null;
        }

        public ErrorBody errorBody() {
            return null;
        }
    }

    /** The body of an error answer, read as text. */
    public static final class ErrorBody {
        private final String text;

        ErrorBody(String text) {
            this.text = text;
        }

        public String string() {
            return text;
        }
    }
}
