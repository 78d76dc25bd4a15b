package unnamed;

/** The result of a session call, delivered once the call completes. */
public interface PendingResult {
}
