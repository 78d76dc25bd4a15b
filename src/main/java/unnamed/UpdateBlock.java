package unnamed;

/** A data store update: the transform to apply to the current data. */
public final class UpdateBlock {
    public final SuspendBlockFunction transform;
    public final Object extra;
    public final int kind;

    public UpdateBlock(SuspendBlockFunction transform, Object extra, int kind) {
        this.transform = transform;
        this.extra = extra;
        this.kind = kind;
    }
}
