package unnamed;

/** One image of a native ad, read through its {@link MediaInfoProvider}. */
public final class NativeImage {
    public final MediaInfoProvider provider;

    public NativeImage(MediaInfoProvider provider) {
        this.provider = provider;
    }
}
