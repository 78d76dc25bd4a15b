package unnamed;

/** The failure a call ended with, delivered in place of a response. */
public final class ErrorResult {
    public final Throwable error;

    public ErrorResult(Throwable error) {
        this.error = error;
    }
}
