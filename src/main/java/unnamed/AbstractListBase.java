package unnamed;

/** Base of the read-only list iterators: removing through the iterator is not supported. */
public abstract class AbstractListBase {
    public final int kind;

    protected AbstractListBase(int kind) {
        this.kind = kind;
    }

    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
