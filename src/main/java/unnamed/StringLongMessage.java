/*
 * Protocol-buffer-lite style message with a name string, a long timestamp, a nested message, a
 * value string and a presence bit field. Its dynamicMethod answers the base class by selector: an
 * initialization marker, schema info, a new instance, a builder, the shared default instance, or a
 * parser created once.
 */
package unnamed;

public final class StringLongMessage extends ProtoMessage2 {

    private static volatile Parser PARSER;
    private static final StringLongMessage DEFAULT_INSTANCE;
    private int bitField;
    private String name = "";
    private long timestamp;
    private NestedMessage nested;
    private String value = "";

    static {
        // Creates the single default instance when the class loads and passes it to
        // registerDefaultInstance under this class.
        StringLongMessage defaultInstance = new StringLongMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage2.registerDefaultInstance(StringLongMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i, ProtoMessage2 o) {
        // The int selector is first mapped by HashUtils.toIndex; results 0 and 2 to 6 are handled,
        // and any other result ends in throw null, which raises a NullPointerException.
        int y = HashUtils.toIndex(i);
        if (y == 0) {
            // Result 0 always returns the byte 1.
            return (byte) 1;
        }
        if (y != 2) {
            if (y != 3) {
                if (y == 4) {
                    return new StringLongMessageBuilder(DEFAULT_INSTANCE);
                }
                if (y == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (y == 6) {
                    // Double-checked lazy creation: the volatile field is read again under the
                    // class lock, so concurrent callers all get the same parser instance.
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (StringLongMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new SdkInitializer();
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                throw null;
            }
            // Result 3 returns a fresh, empty message rather than the default instance.
            return new StringLongMessage();
        }
        // Schema info for result 2 is built over the default instance with a five-element object
        // array.
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
    }
}
