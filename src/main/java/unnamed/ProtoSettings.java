/*
 * Holds two sets of lite-message state and the methods that serve them. The first set
 * (timeoutMillis defaulting to 1000, options, config) is served by dynamicMethod(int,
 * ProtoMessage2). The second set (count, two flags, name) is served by dynamicMethod(int), and its
 * field presence is tracked as bits in bitField0. Each set has a static default instance
 * registered in a static block and a parser created lazily under the class lock.
 */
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
        // MethodIds.index picks the case; unmatched ids reach default, where throw null raises
        // NullPointerException.
        switch (MethodIds.index(method)) {
            case 0: {
                // Returns the constant 1 as a byte without inspecting any field.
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
                // Double-checked locking: the second read inside the lock keeps two racing threads
                // from each installing a different parser.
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

    /**
     * Static initializers run in textual order, so this instance exists before the registration
     * block below reads it.
     */
    private static final ProtoSettings DEFAULT_INSTANCE = new ProtoSettings();

    static {
        ProtoMessage2.registerDefaultInstance(
                ProtoSettings.class, DEFAULT_INSTANCE);
    }

    /**
     * Volatile makes the unlocked first read in case 6 see a parser written by another thread.
     */
    private static volatile Parser PARSER;

    // The second lite message stored under this name (over ProtoLiteBase): its fields, default
    // instance, parser and accessors.
    private int bitField0;
    private int count;
    private boolean firstFlag;
    private boolean secondFlag;
    private String name = "";

    private static final ProtoSettings defaultInstance;
    private static volatile ProtoParser parser;

    static {
        defaultInstance = new ProtoSettings();
        ProtoLiteBase.registerDefaultInstance(ProtoSettings.class, defaultInstance);
    }

    public static void setName(ProtoSettings settings, String value) {
        // getClass() throws NullPointerException on a null value before bitField0 or name change.
        value.getClass();
        // Bit 1 marks name as present; starting from bitField0 = 0 this gives 1, and hasCount,
        // which tests bit 8, stays false.
        settings.bitField0 |= 1;
        settings.name = value;
    }

    /** The second message's operations, by its own method table. */
    public final Object dynamicMethod(int methodToInvoke) {
        // methodToInvoke is 1-based: 1 reads methods[0], while 0 throws
        // ArrayIndexOutOfBoundsException.
        switch (ProtoMethodTable.methods[methodToInvoke - 1]) {
            case 1: {
                return new ProtoSettings();
            }
            case 2: {
                return new ProtoBuilder(defaultInstance);
            }
            case 3: {
                Object[] objects = new Object[]{
                    "", "", "", "", ""
                };
                return new ProtoRawInfo(defaultInstance, "", objects);
            }
            case 4: {
                return defaultInstance;
            }
            case 5: {
                ProtoParser protoParser = parser;
                // Same lazy, locked creation as case 6 above, but using the separate volatile
                // field parser.
                if (protoParser == null) {
                    synchronized (ProtoSettings.class) {
                        protoParser = parser;
                        if (protoParser == null) {
                            protoParser = new ProtoInstanceFactory(25);
                            parser = protoParser;
                        }
                    }
                }
                return protoParser;
            }
            case 6: {
                return (byte)1;
            }
            default: {
                throw null;
            }
        }
    }

    /**
     * Getters return the stored value whether or not its presence bit is set, so count reads 0
     * when never assigned.
     */
    public final int getCount() { return this.count; }

    public final String getName() { return this.name; }

    public final boolean getFirstFlag() { return this.firstFlag; }

    public final boolean getSecondFlag() { return this.secondFlag; }

    /**
     * With bitField0 = 6, hasFirstFlag and hasSecondFlag are true, while hasCount is false because
     * bit 8 is clear.
     */
    public final boolean hasFirstFlag() { return (2 & this.bitField0) != 0; }

    public final boolean hasSecondFlag() { return (4 & this.bitField0) != 0; }

    public final boolean hasCount() { return (8 & this.bitField0) != 0; }
}
