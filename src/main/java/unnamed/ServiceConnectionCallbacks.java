package unnamed;

/** Told when the connection to a remote service is made or suspended. */
public interface ServiceConnectionCallbacks {
    void onConnectedToService();

    void onSuspended(int cause);
}
