package unnamed;

/** Told how each request went and how long it took since its start. */
public interface MetricsListener {
    void onRequestSuccess(int requestId, long startTimeMs);

    void onRequestFailure(int requestId, long startTimeMs, String message);
}
