/*
 * Message with an int, a map and a string field, registered with its shared default instance.
 * dispatch answers requests by code: 1 returns the byte 1, 3 schema info, 4 a new instance, 5 a
 * builder and 6 the default instance. Every other code throws.
 */
package unnamed;

public final class NestedMessage extends ProtoMessageBase {
    private static final NestedMessage DEFAULT_INSTANCE = new NestedMessage();
    private int bitField0;
    private int intField;
    private ProtoMap listField = EmptyProtoMap.EMPTY;
    private String stringField = "";

    static {
        ProtoMessageBase.registerDefaultInstance(NestedMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE,
                        "", new Object[]{"", "", "", ""});
            case 3:
                return new NestedMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
