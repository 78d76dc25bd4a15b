/*
 * Defines a lite protocol-buffer style message with a bitmask, a map, a string and a boolean flag.
 * Its default instance is registered in a static block, and dispatchMethod hands the message
 * runtime its info, new instances, builders or that default, chosen by request code.
 */
package unnamed;

public final class ConsentMessage extends ProtoMessageBase {
    private static final ConsentMessage DEFAULT_INSTANCE = new ConsentMessage();
    // Field names are resolved reflectively from the message info.
    private int zzd;
    private boolean zzg;
    private ProtoMap zze = EmptyProtoMap.EMPTY;
    private String zzf = "";

    static {
        ProtoMessageBase.registerDefaultInstance(ConsentMessage.class, DEFAULT_INSTANCE);
    }

    public static void setEnabled(ConsentMessage consentMessage, boolean enabled) {
        // The bit with value 2 in zzd records that the flag was set, so zzd 0 becomes 2 whether
        // enabled is true or false.
        consentMessage.zzd |= 2;
        consentMessage.zzg = enabled;
    }

    public static ConsentMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatchMethod(int i) {
        Object cast;
        // Request codes are shifted down by one, so dispatchMethod(4) hits case 3 and returns a
        // new message.
        switch (i - 1) {
            case 0:
                cast = (byte) 1;
                break;
            case 2:
                Object[] fieldData = {"", "", ConsentNested.class, "", ""};
                cast = new RawMessageInfo2(DEFAULT_INSTANCE, "", fieldData);
                break;
            case 3:
                cast = new ConsentMessage();
                break;
            case 4:
                cast = new ConsentBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                cast = DEFAULT_INSTANCE;
                break;
            default:
                throw null;
        }
        return cast;
    }
}
