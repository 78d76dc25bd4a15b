/*
 * Static pass-throughs that read and set an ImageView's image tint list and tint blend mode by
 * calling the matching ImageView methods directly; they keep no state and touch only the given
 * view.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.ImageView;

/**
 * Declared abstract with only static members, so it is used without creating an instance.
 */
public abstract class ImageViewTintHelper {
    public static ColorStateList getImageTint(ImageView imageTintHelper) {
        return imageTintHelper.getImageTintList();
    }

    public static PorterDuff.Mode getImageTintMode(ImageView imageTintHelper) {
        return imageTintHelper.getImageTintMode();
    }

    public static void setImageTint(ImageView imageTintHelper, ColorStateList colorStateList) {
        imageTintHelper.setImageTintList(colorStateList);
    }

    public static void setImageTintMode(ImageView imageTintHelper, PorterDuff.Mode mode) {
        imageTintHelper.setImageTintMode(mode);
    }
}
