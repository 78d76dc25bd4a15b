package unnamed;

/** Runs a session request for a token, in a context, and hands back the pending result. */
public interface SessionClient {
    PendingResult execute(MultiRoleHolder tokenHolder, SessionRequest request, SessionContext context);
}
