package unnamed;

/** Told when the connection to a remote service is made or suspended. */
public interface tj {
    void onConnectedToService();

    void onSuspended(int cause);
}
