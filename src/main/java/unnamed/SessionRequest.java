package unnamed;

/** A request a session is created for. */
public interface SessionRequest {
}
