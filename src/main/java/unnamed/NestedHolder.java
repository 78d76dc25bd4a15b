package unnamed;

/** A holder nested in another: {@link #parent} is the enclosing one. */
public final class NestedHolder {
    public final Object parent;

    public NestedHolder(Object parent) {
        this.parent = parent;
    }
}
