package unnamed;

/** Records the outcome and duration of requests. */
public interface RequestStats {
    void recordSuccess(int requestId, long elapsedMs);

    void recordFailure(int requestId, long elapsedMs, Object error, Object details, String message);
}
