package unnamed;

/** Receives a service connection's events (see {@link ConnectionCallbacks}). */
public interface ConnectionHandler {
    void handleReady();

    void handleRetry(int cause);
}
