/*
 * A final MessageBuilder that only passes its ProtoMessage2 to the superclass.
 */
package unnamed;

public final class BufferedWrapper extends MessageBuilder {
    public BufferedWrapper(ProtoMessage2 protoMessage2) {
        super(protoMessage2);
    }
}
