/*
 * A protobuf-style message with an int number and a nested message. Its dynamicMethod answers
 * runtime requests by code: a fixed byte, schema info, a new instance, a ProtoWrapper builder, the
 * default instance and a lazily created parser.
 */
package unnamed;

public final class PersistedMessage extends ProtoMessage2 {
    private static final PersistedMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    private int bitField0;
    private int number;
    private NestedMessage nested;

    static {
        PersistedMessage defaultInstance = new PersistedMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering the default instance at class load lets the runtime look it up by class.
        ProtoMessage2.registerDefaultInstance(PersistedMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, ProtoMessage2 instance) {
        // HashUtils.getMethodCode maps the request to a code. Codes with no case reach throw null,
        // which raises NullPointerException.
        switch (HashUtils.getMethodCode(method)) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", Constants2.INFO, ""});
            case 3:
                return new PersistedMessage();
            case 4:
                return new ProtoWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: PARSER is volatile, so the unlocked read is enough once
                // it is set. The second read inside the lock keeps two threads from each creating
                // a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PersistedMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new SdkInitializer();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
