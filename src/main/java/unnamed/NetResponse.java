package unnamed;

/** A parsed response to a {@link NetRequest}: its result or its error, and whether more follow. */
public final class NetResponse {
    public final Object result;
    public final Exception error;
    public boolean intermediate;

    public NetResponse(Object result, Exception error) {
        this.result = result;
        this.error = error;
    }

    public boolean isSuccess() {
        return this.error == null;
    }
}
