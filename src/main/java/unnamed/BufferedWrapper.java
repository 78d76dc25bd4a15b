package unnamed;

public final class BufferedWrapper extends ProtoWrapper {
    public BufferedWrapper(ProtoMessage2 protoMessage2) {
        super(protoMessage2);
    }
}
