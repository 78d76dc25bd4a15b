package unnamed;

/** An HTTP request as the cache sees it: its headers and, once parsed, its caching directives. */
public final class CacheRequest {
    public final HeaderList headers;
    public CacheDirectives cachedDirectives;

    public CacheRequest(HeaderList headers) {
        this.headers = headers;
    }
}
