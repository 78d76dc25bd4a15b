/*
 * Holds a protobuf-style message with a version number, a text and a list of items, and answers
 * the message runtime through dynamicMethod. The static block builds one default instance and
 * registers it under this class before any request can arrive. Each numbered request then returns
 * a fresh instance, that shared default, a wrapper around it, a constant byte, a schema
 * description or a parser created on first use.
 */
package unnamed;

/**
 * A proto message.
 */
public final class ConfigMessage extends ProtoMessage2 {

    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;

    private static volatile Parser parser;
    private static final ConfigMessage defaultInstance;

    static {
        ConfigMessage message = new ConfigMessage();
        defaultInstance = message;

        ProtoMessage2.registerDefaultInstance(ConfigMessage.class, message);
    }

    private int bitField;
    private int version;
    private String text;
    private ProtobufList items;

    public ConfigMessage() {
        this.text = "";
        this.items = ProtobufArrayList.EMPTY_LIST;
    }

    @Override
    public final Object dynamicMethod(int method, ProtoMessage2 other) {
        // mapToSpec turns the raw request code into the case number switched on here; a result
        // with no case reaches throw null, which throws a NullPointerException.
        switch (SvgDslParserImpl.mapToSpec(method)) {
            case 3:
                return new ConfigMessage();
            case 5:
                return ConfigMessage.defaultInstance;
            case 4:
                return new ProtoWrapper(ConfigMessage.defaultInstance);
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(ConfigMessage.defaultInstance, "", new Object[]{"", "", "", PersistedMessage.class, "", Constants2.ITEMS_CONVERTER});

            case 6:
                // The parser is read once from the volatile field and checked again under the
                // class lock, so racing threads create and publish only one SdkInitializer.
                Parser result = ConfigMessage.parser;
                if (result == null) {
                    synchronized (ConfigMessage.class) {
                        result = ConfigMessage.parser;
                        if (result == null) {
                            result = new SdkInitializer();
                            ConfigMessage.parser = result;
                        }
                    }
                }
                return result;

            default:
                throw null;
        }
    }
}
