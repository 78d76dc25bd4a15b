package unnamed;

/** A process-wide array cache kept as a static of {@link AppUtils}; kind tells which cache this is. */
public final class ArrayCache {
    public final int kind;

    public ArrayCache(int kind) {
        this.kind = kind;
    }
}
