package unnamed;

/** Play services' connection callbacks: connected, or suspended for the given cause. */
public interface ConnectionCallbacks {
    void onReady();

    void onRetry(int cause);
}
