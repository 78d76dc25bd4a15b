package unnamed;

/** Protobuf-lite's GeneratedMessageLite.Builder: a message's builder, made from its default instance. */
public class MessageBuilder {
    public final ProtoMessageBase defaultInstance;

    public MessageBuilder(ProtoMessageBase defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
