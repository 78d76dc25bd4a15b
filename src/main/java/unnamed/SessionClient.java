package unnamed;

/**
 * Runs a session request for a token holder (a MultiRoleHolder), in a context, and hands back the
 * pending result.
 */
public interface SessionClient {
    PendingResult execute(Object tokenHolder, SessionRequest request, SessionContext context);
}
