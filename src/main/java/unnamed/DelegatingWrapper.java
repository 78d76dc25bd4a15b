package unnamed;

/**
 * Adds no members of its own; it only passes the message to MessageWrapper.
 */
public final class DelegatingWrapper extends MessageWrapper {
    public DelegatingWrapper(ProtoMessageBase message) {
        super(message);
    }
}
