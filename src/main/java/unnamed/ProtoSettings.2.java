package unnamed;

public final class ProtoSettings extends ProtoLiteBase {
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
        value.getClass();
        settings.bitField0 |= 1;
        settings.name = value;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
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

    public final int getCount() { return this.count; }

    public final String getName() { return this.name; }

    public final boolean getFirstFlag() { return this.firstFlag; }

    public final boolean getSecondFlag() { return this.secondFlag; }

    public final boolean hasFirstFlag() { return (2 & this.bitField0) != 0; }

    public final boolean hasSecondFlag() { return (4 & this.bitField0) != 0; }

    public final boolean hasCount() { return (8 & this.bitField0) != 0; }
}
