/*
 * Holds one int value in a message type whose single default instance is built and registered in
 * the static initializer. handleMethod answers requests by index with an initialization flag,
 * schema info, a new instance, a builder, the default instance, or a shared parser created lazily;
 * any other index throws.
 */
package unnamed;

public final class ProtoMessage3 extends ProtoMessage2 {
    private static volatile MessageParser parser = null;
    private int value;

    static {
        ProtoMessage3 message = new ProtoMessage3();
        defaultInstance = message;

        ProtoMessage2.registerDefault(ProtoMessage3.class, message);
    }

    public static ProtoMessage3Builder newBuilder() {
        return (ProtoMessage3Builder) defaultInstance.newBuilderInstance();
    }

    public static ProtoMessage3 getDefaultInstance() {
        return defaultInstance;
    }

    private static final ProtoMessage3 defaultInstance;

    /**
     * Static mutator that sets value on the given message in place, so callers must own that
     * instance.
     */
    public static void setValue(ProtoMessage3 message, int value) {
        message.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    public final Object handleMethod(int methodId, ProtoMessage2 argument) {
        MessageParser parser;
        byte initialized;
        switch (HashUtils.toIndex(methodId)) {
            case 0:
                initialized = 1;
                return initialized;
            case 2:
                Object[] instance = new Object[]{""};
                ProtoMessage3 defaultInstance = ProtoMessage3.defaultInstance;
                return new RawMessageSpec(defaultInstance, "", instance);
            case 3:
                return new ProtoMessage3();
            case 4:
                return new ProtoMessage3Builder(ProtoMessage3.defaultInstance);
            case 5:
                return ProtoMessage3.defaultInstance;
            case 6:
                parser = ProtoMessage3.parser;
                if (parser == null) {
                    // Lazily create the shared parser under the class lock.
                    synchronized (ProtoMessage3.class) {
                        // Re-read after taking the lock, so a thread that lost the race reuses the
                        // parser already stored instead of creating a second one.
                        parser = ProtoMessage3.parser;
                        if (parser == null) {
                            parser = new DefaultMessageParser();
                            ProtoMessage3.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
