/*
 * A MessageBuilder subclass that only passes its ProtoMessage2 to the superclass constructor.
 */
package unnamed;

public final class GeneratedMessageWrapper extends MessageBuilder {
    public GeneratedMessageWrapper(ProtoMessage2 protoMessage) {
        super(protoMessage);
    }
}
