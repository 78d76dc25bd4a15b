package unnamed;

/** An API response payload. */
public final class ResponsePayload {
}
