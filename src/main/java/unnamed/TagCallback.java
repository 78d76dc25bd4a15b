package unnamed;

/** The paywall's billing-state listener; kind picks its role. */
public final class TagCallback {
    public final int kind;

    public TagCallback(int kind) {
        this.kind = kind;
    }
}
