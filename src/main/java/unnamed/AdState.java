package unnamed;

/** An ad session's state: its status (3 when the SDK is unavailable). */
public final class AdState {
    public int status;
}
