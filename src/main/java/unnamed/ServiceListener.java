package unnamed;

/** Told when a remote service became usable, or why it did not. */
public interface ServiceListener {
    void onSuccess(RemoteService service);

    void onError(Exception e);
}
