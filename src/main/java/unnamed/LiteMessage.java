/*
 * A minimal lite protobuf message with one string field and a presence bit field. dispatch answers
 * the runtime's operation codes with the shared default instance, a fresh instance, a builder or
 * the message info.
 */
package unnamed;

public final class LiteMessage extends ProtoMessageBase {
    private static final LiteMessage defaultInstance;
    private int bitField0;
    private String stringValue = "";

    // Operation codes: 1 = initialization flag, 3 = message info, 4 = new instance,
    // 5 = builder, 6 = default instance.
    @Override
    public final Object dispatch(int operation) {
        switch (operation) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo2(defaultInstance, "", new Object[]{"", ""});

            case 6:
                return defaultInstance;
            case 5:
                return new LiteMessageBuilder(defaultInstance);
            case 4:
                return new LiteMessage();
            default:
                // Any other operation code, such as 2 or 7, throws a NullPointerException through
                // throw null.
                throw null;
        }
    }

    static {
        // Class initialization creates the single default instance and registers it with
        // ProtoMessageBase, so codes 3, 5 and 6 all refer to that same object.
        LiteMessage defaultInstance2 = new LiteMessage();
        defaultInstance = defaultInstance2;
        ProtoMessageBase.registerDefaultInstance(LiteMessage.class, defaultInstance2);
    }
}
