package unnamed;

/** Renamed kotlin.jvm.internal.Ref.ObjectRef: a mutable reference captured by a lambda. */
public final class ObjectHolder {
    public Object value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
