/*
 * Defines a protobuf-lite style message with two int fields, version and status, backed by one
 * shared default instance that is registered when the class loads. Parsing and building start from
 * that default through ProtoMessage2. dynamicMethod answers the generic requests by opcode,
 * returning a new instance, a builder, schema info, the default or the lazily made parser.
 */
package unnamed;

public final class ProtoMessage extends ProtoMessage2 {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    private int version_;
    private int status_;

    public int getVersion() {
        return this.version_;
    }

    public int getStatus() {
        return this.status_;
    }

    public static ProtoMessage parseFrom(ByteData data, ExtensionData extensionRegistry) throws InvalidMessageException {
        return (ProtoMessage) ProtoMessage2.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * This static setter writes the field directly on the given message; status has no setter
     * here.
     */
    public static void setVersion(ProtoMessage protoMessage, int i) {
        protoMessage.version_ = i;
    }

    @Override // unnamed.ProtoMessage2
    public final Object dynamicMethod(int method, ProtoMessage2 arg1) {
        // Opcodes.indexOf picks the request. Index 1 and any other unlisted value reach the
        // default branch, which throws a NullPointerException.
        switch (Opcodes.indexOf(method)) {
            case 0:
                // Returns 1 to report the message as initialized.
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER, so at most one SdkInitializer is
                // created and published even when several threads make their first call at once.
                MessageParser pr = PARSER;
                if (pr == null) {
                    synchronized (ProtoMessage.class) {
                        MessageParser pr2 = PARSER;
                        pr = pr2;
                        if (pr2 == null) {
                            SdkInitializer p = new SdkInitializer();
                            PARSER = p;
                            pr = p;
                        }
                    }
                }
                return pr;
            default:
                throw null;
        }
    }

    public static ProtoMessageBuilder newBuilder() {
        return (ProtoMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        // The instance is registered with ProtoMessage2 under this class only after
        // DEFAULT_INSTANCE has been assigned.
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage2.registerDefault(ProtoMessage.class, defaultInstance);
    }
}
