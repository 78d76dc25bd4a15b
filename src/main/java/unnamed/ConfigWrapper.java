/*
 * A MessageBuilder bound to a ProtoMessage2, adding nothing to the superclass constructor.
 */
package unnamed;

public final class ConfigWrapper extends MessageBuilder {
    public ConfigWrapper(ProtoMessage2 protoMessage2) {
        super(protoMessage2);
    }
}
