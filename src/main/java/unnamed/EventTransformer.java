package unnamed;

/** Turns events into the bytes a transport sends; owner does the encoding, kind says which. */
public final class EventTransformer {
    public final Object owner;
    public final int kind;

    public EventTransformer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
