package unnamed;

/** Holds a value for the role kind picks. */
public final class ValueHolder {
    public final Object value;
    public final int kind;

    /** A holder of the given kind with no value yet. */
    public ValueHolder(int kind) {
        this(null, kind);
    }

    public ValueHolder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
