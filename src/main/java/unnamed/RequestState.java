package unnamed;

/** A sign-in request's state: its listener and status (3 when the SDK is unavailable). */
public final class RequestState {
    public Object listener;
    public int status;
}
