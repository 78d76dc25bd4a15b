/*
 * Message type with two string fields, handled through one handle method that is called with an
 * operation number. The static block creates the default instance and registers it with
 * ProtoLiteBase when the class initializes, before any handle call can return it.
 */
package unnamed;

public final class ProtoStringMessage extends ProtoLiteBase {
    private int zze;
    private String zzf = "";
    private String zzg = "";
    private static final ProtoStringMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;

    @Override
    public final Object handle(int i) {
        // The operation number, minus one, is looked up in ProtoMethodTable.ordinals to pick a
        // branch; values with no branch reach the default and throw a NullPointerException.
        switch (ProtoMethodTable.ordinals[i - 1]) {
            case 1:
                return new ProtoStringMessage();
            case 2:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 3:
                return new ProtoRawInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile field lets threads see a finished parser
                // without locking, and the second check inside the lock stops two threads from
                // each building one.
                if (PARSER == null) {
                    synchronized (ProtoStringMessage.class) {
                        if (PARSER == null) {
                            PARSER = new ProtoParserImpl(25);
                        }
                    }
                }
                return PARSER;
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public final String getValue() {
        return this.zzf;
    }

    static {
        ProtoStringMessage instance = new ProtoStringMessage();
        DEFAULT_INSTANCE = instance;
        ProtoLiteBase.register(ProtoStringMessage.class, instance);
    }
}
