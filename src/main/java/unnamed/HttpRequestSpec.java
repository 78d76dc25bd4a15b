package unnamed;

/** One upload request of the transport backend: where to, its API key (may be null), its log batch. */
public final class HttpRequestSpec {
    public final Object url;
    public final Object apiKey;
    public final Object body;

    public HttpRequestSpec(Object url, Object apiKey, Object body) {
        this.url = url;
        this.apiKey = apiKey;
        this.body = body;
    }
}
