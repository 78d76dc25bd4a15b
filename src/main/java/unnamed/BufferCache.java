package unnamed;

/** A process-wide buffer cache kept as a static of {@link AppUtils}; kind tells which cache this is. */
public final class BufferCache {
    public final int kind;

    public BufferCache(int kind) {
        this.kind = kind;
    }
}
