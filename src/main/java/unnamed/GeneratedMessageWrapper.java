package unnamed;

public final class GeneratedMessageWrapper extends GeneratedMessageBase {
    public GeneratedMessageWrapper(ProtoMessage2 protoMessage) {
        super(protoMessage);
    }
}
