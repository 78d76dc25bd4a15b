package unnamed;

/** Renamed kotlin.jvm.internal.Ref.DoubleRef: a mutable double captured by a lambda. */
public final class DoubleHolder {
    public double value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
