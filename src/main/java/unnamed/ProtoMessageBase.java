package unnamed;

/** Base of generated protocol buffer messages. */
public abstract class ProtoMessageBase {
}
