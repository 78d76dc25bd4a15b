package unnamed;

/** The class of ItemLoader's shared instance (a library lambda; kind says which of its lambdas it was). */
public final class ItemLoaderHelper {
    public final int kind;

    public ItemLoaderHelper(int kind) {
        this.kind = kind;
    }
}
