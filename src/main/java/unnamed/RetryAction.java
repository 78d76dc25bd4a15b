package unnamed;

/**
 * What to do after a failed load: type 0 retries (1 retries with the error count reset) after
 * retryDelayMs; {@link #NO_RETRY} (type 2) gives up.
 */
public final class RetryAction {
    public static final RetryAction NO_RETRY = new RetryAction(2, -9223372036854775807L, false);

    public final int type;
    public final long retryDelayMs;
    public final boolean resetErrorCount;

    public RetryAction(int type, long retryDelayMs, boolean resetErrorCount) {
        this.type = type;
        this.retryDelayMs = retryDelayMs;
        this.resetErrorCount = resetErrorCount;
    }
}
