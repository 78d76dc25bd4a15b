package unnamed;

/** Renamed kotlin.Unit: the single "no value" result that decompiled lambdas return. */
public final class UnitHolder {
    public static final UnitHolder INSTANCE = new UnitHolder();

    private UnitHolder() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
