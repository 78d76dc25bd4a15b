/*
 * Holds a protobuf-style message with a single bytes payload and a bit field. The static block
 * builds one default instance and registers it under this class, and newBuilder, parseFrom and
 * parserForType all start from that shared instance. dynamicMethod answers the runtime's numbered
 * requests just as ConfigMessage does, with a two-entry schema.
 */
package unnamed;

public final class ProfileMessage extends ProtoMessage2 {

    private static volatile Parser parser;
    private static final ProfileMessage DEFAULT_INSTANCE;

    static {
        ProfileMessage instance = new ProfileMessage();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(ProfileMessage.class, instance);
    }

    private int bitField0;
    private ByteString payload;

    public ProfileMessage() {
        // The payload starts as the empty ByteString, so getPayload returns a non-null value until
        // setPayload stores something else.
        this.payload = ByteString.EMPTY;
    }

    /**
     * Static so a builder can set the field on an instance it owns; a PayloadValue can be stored
     * in the ByteString field only because it is a ByteString subtype.
     */
    public static void setPayload(ProfileMessage instance, PayloadValue value) {
        instance.payload = value;
    }

    public static GeneratedMessageWrapper newBuilder() {
        return (GeneratedMessageWrapper) DEFAULT_INSTANCE.newBuilderForType();
    }

    /**
     * Parses a message from the bytes, with the registry used for extensions, and casts the result
     * back to ProfileMessage; malformed input surfaces as InvalidProtocolBufferException.
     */
    public static ProfileMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ProfileMessage) ProtoMessage2.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser parserForType() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(int method, ProtoMessage2 other) {
        switch (SvgDslParserImpl.mapToSpec(method)) {
            case 3:
                return new ProfileMessage();
            case 5:
                return ProfileMessage.DEFAULT_INSTANCE;
            case 4:
                return new GeneratedMessageWrapper(ProfileMessage.DEFAULT_INSTANCE);
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(ProfileMessage.DEFAULT_INSTANCE, "", new Object[]{"", ""});

            case 6:
                // Read once from the volatile field, then checked again under the class lock, so
                // only one parser is ever created and published.
                Parser result = ProfileMessage.parser;
                if (result == null) {
                    synchronized (ProfileMessage.class) {
                        result = ProfileMessage.parser;
                        if (result == null) {
                            result = new SdkInitializer();
                            ProfileMessage.parser = result;
                        }
                    }
                }
                return result;

            default:
                throw null;
        }
    }

    public final int getBitField0() {
        return this.bitField0;
    }

    public final ByteString getPayload() {
        return this.payload;
    }
}
