package unnamed;

/**
 * Generated lite message with a bit field, two nested messages and an
 * enum-backed value that defaults to 1000.
 */
public final class ProtoSettings extends ProtoMessage2 {

    private int bitField;
    public static final int TIMEOUT_MILLIS_FIELD_NUMBER = 1;

    public static final int OPTIONS_FIELD_NUMBER = 2;

    public static final int CONFIG_FIELD_NUMBER = 3;

    private int timeoutMillis = 1000;

    private Options options;

    private Config config;

    /**
     * Dispatches the generated-message operation selected by {@code method}.
     */
    @Override
    public final Object dynamicMethod(int method, ProtoMessage2 message) {
        switch (MethodIds.index(method)) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = {"", "", SettingsMode.VERIFIER, "", ""};
                ProtoSettings defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance,
                        "",
                        objects);
            }
            case 3: {
                return new ProtoSettings();
            }
            case 4: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new SdkInitializer();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }

    private static final ProtoSettings DEFAULT_INSTANCE = new ProtoSettings();

    static {
        ProtoMessage2.registerDefaultInstance(
                ProtoSettings.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser PARSER;
}
