package unnamed;

import com.obrinex.compress.video.reduce.size.R;

/**
 * The attributes TextViewGradient3 reads from its layout tag, in the index order it reads them:
 * 0 shadow on, 1 end colour, 2 orientation, 3 start colour.
 */
public final class Styleable {
    public static final int[] TextViewGradient3 = {
        R.attr.gradientShadowEnabled, R.attr.gradientEndColor, R.attr.gradientOrientation, R.attr.gradientStartColor
    };

    private Styleable() {
    }
}
