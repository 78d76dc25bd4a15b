package unnamed;

public interface SessionProvider {
    Object getSnapshot();

    /**
     * Implementations build a session from a token holder and a request.
     */
    PendingResult createSession(
            MultiRoleHolder multiRoleHolder, SessionRequest request);
}
