/*
 * Protocol-buffer-lite style message with a string label, an int count and a presence bit field.
 * Its dynamicMethod answers the base class by selector: an initialization marker, schema info, a
 * new instance, a builder, the shared default instance, or a parser created once.
 */
package unnamed;

public final class IntStringMessage extends ProtoMessage2 {

    private static final IntStringMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private String label = "";
    private int bitField;
    private int count;

    static {
        IntStringMessage defaultInstance = new IntStringMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage2.registerDefaultInstance(IntStringMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i, ProtoMessage2 o) {
        // The int selector is first mapped by HashUtils.toIndex; results 0 and 2 to 6 are handled,
        // and any other result ends in throw null, which raises a NullPointerException.
        int y = HashUtils.toIndex(i);
        if (y == 0) {
            return (byte) 1;
        }
        if (y != 2) {
            if (y != 3) {
                if (y == 4) {
                    return new IntStringMessageBuilder(DEFAULT_INSTANCE);
                }
                if (y == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (y == 6) {
                    // Double-checked lazy creation: the volatile field is read again under the
                    // class lock, so concurrent callers all get the same parser instance.
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (IntStringMessage.class) {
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
            return new IntStringMessage();
        }
        // Schema info for selector result 2 is built over the default instance.
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ValueVerifier.DEFAULT, ""});
    }
}
