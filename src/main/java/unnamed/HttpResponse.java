package unnamed;

/** An HTTP response: its status code and headers, with the caching directives parsed once. */
public final class HttpResponse {
    public final int code;
    public final HeaderList headers;
    private CacheDirectives directives;

    public HttpResponse(int code, HeaderList headers) {
        this.code = code;
        this.headers = headers;
    }

    /** The last value of the named header, or null. */
    public String header(String name) {
        String value = null;
        for (int i = 0; i < headers.size(); i++) {
            if (headers.name(i).equalsIgnoreCase(name)) {
                value = headers.value(i);
            }
        }
        return value;
    }

    public CacheDirectives directives() {
        if (directives == null) {
            directives = CacheDirectives.parse(headers);
        }
        return directives;
    }
}
