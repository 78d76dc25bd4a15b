package unnamed;

/** Renamed kotlin.Unit: the single "no value" result that decompiled lambdas return. */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
