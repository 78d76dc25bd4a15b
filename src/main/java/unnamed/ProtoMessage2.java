package unnamed;

/** Protobuf-lite's GeneratedMessageLite as the messages of one protobuf copy name it. */
public abstract class ProtoMessage2 extends ProtoMessageBase {
}
