package unnamed;

/** The session state a SessionHolder2 holds. */
public class SessionState {
}
