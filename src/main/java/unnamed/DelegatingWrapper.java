package unnamed;

/**
 * Adds no members of its own; it only passes the message to MessageBuilder.
 */
public final class DelegatingWrapper extends MessageBuilder {
    public DelegatingWrapper(ProtoMessageBase message) {
        super(message);
    }
}
