package unnamed;

/** Forwards ad requests to its target. */
public final class RequestForwarder {
    public final RequestTarget target;

    public RequestForwarder(RequestTarget target) {
        this.target = target;
    }

    /** Where forwarded requests go. */
    public interface RequestTarget {
        void handleRequest(AdRequestInfo request);
    }
}
