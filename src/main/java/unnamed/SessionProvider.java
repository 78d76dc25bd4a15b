package unnamed;

public interface SessionProvider {
    Object getSnapshot();

    /**
     * Implementations build a session from a holder and a snapshot.
     */
    Session createSession(
            MultiRoleHolder multiRoleHolder, SessionSnapshot snapshot);
}
