/*
 * Defines a lite protocol-buffer style message with a bitmask, an int, a string, a list, a map, a
 * nested message and two booleans. Its default instance is registered in a static block.
 */
package unnamed;

public final class SettingsMessage extends ProtoMessageBase {
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    // Field names are resolved reflectively from the message info.
    private int zzd;
    private int zzf;
    private MessageField zzi;
    private boolean zzj;
    private boolean zzk;
    private String zze = "";
    private ProtoList zzg = EmptyProtoList.EMPTY;
    private ProtoMap zzh = EmptyProtoMap.EMPTY;

    static {
        ProtoMessageBase.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatchMethod(int methodToInvoke) {
        Object cast;
        // Request codes are shifted down by one. Code 1 gives byte 1, code 3 the message info,
        // code 4 a new message, code 5 a builder on the default instance and code 6 the default
        // itself.
        switch (methodToInvoke - 1) {
            case 0:
                cast = (byte) 1;
                break;
            case 2:
                Object[] fieldData = {"", "", "", MessageFieldTag.TYPE_VERIFIER, "", MessageFieldTag.STATE_VERIFIER, "", NestedMessage.class, "", "", ""};
                cast = new RawMessageInfo2(DEFAULT_INSTANCE, "", fieldData);
                break;
            case 3:
                cast = new SettingsMessage();
                break;
            case 4:
                cast = new MessageBuilder(DEFAULT_INSTANCE);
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
