package unnamed;

/**
 * A set of options to apply to GIFs.
 */
public abstract class GifOptions {
    /**
     * Option to set the specific decode format used to decode a GIF.
     *
     * <p> Defaults to {@link DecodeFormatType#DEFAULT_FORMAT}.
     */
    public static final OptionKey decodeFormat =
            OptionKey.create(
                    DecodeFormatType.DEFAULT_FORMAT,
                    "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
    /**
     * Option that disables GIF animation.
     *
     * <p>Defaults to {@code false}.
     */
    public static final OptionKey disableAnimation =
            OptionKey.create(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
}
