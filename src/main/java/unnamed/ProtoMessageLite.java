/*
 * Protocol-buffer lite message: a static default instance is registered with the base class, and
 * dynamicMethod answers the base class's requests by number.
 */
package unnamed;

public final class ProtoMessageLite extends ProtoMessageBase {

    /**
     * Declared before the static block, so the instance already exists when it is registered.
     */
    private static final ProtoMessageLite DEFAULT_INSTANCE = new ProtoMessageLite();

    private int zzd;

    private int zze;

    static {
        ProtoMessageBase.registerDefaultInstance(ProtoMessageLite.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The request number is shifted down by one. Requests 2, below 1 and above 6 reach the
        // default branch and throw.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", MessageFieldTag.VERIFIER};
                ProtoMessageLite defaultInstance = ProtoMessageLite.DEFAULT_INSTANCE;
                return new RawMessageInfo2(defaultInstance, "", objArr);
            case 3:
                return new ProtoMessageLite();
            case 4:
                return new MessageBuilder(ProtoMessageLite.DEFAULT_INSTANCE);
            case 5:
                return ProtoMessageLite.DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
