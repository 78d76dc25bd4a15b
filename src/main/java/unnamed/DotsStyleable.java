package unnamed;

import com.obrinex.compress.video.reduce.size.R;

/**
 * The attributes DotsIndicator reads from its layout tag, in the index order it reads them: 0
 * active colour, 1 active width, 2 dot count, 3 dot height, 4 corner radius, 5 spacing, 6 style,
 * 7 inactive colour, 8 inactive width.
 */
public final class DotsStyleable {
    public static final int[] ATTRS = R.styleable.DotsIndicator;

    private DotsStyleable() {
    }
}
