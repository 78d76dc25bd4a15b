package unnamed;

/** Told that connecting to a remote service failed, with the reason. */
public interface ConnectFailureCallback {
    void onFailure(Exception e);
}
