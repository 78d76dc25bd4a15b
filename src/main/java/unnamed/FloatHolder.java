package unnamed;

/** Renamed kotlin.jvm.internal.Ref.FloatRef: a mutable float captured by a lambda. */
public final class FloatHolder {
    public float value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
