/*
 * Wraps the platform call that builds an adaptive icon from a bitmap content URI.
 */
package unnamed;

import android.graphics.drawable.Icon;
import android.net.Uri;

public abstract class IconUtils {
    public static Icon createAdaptiveIcon(Uri data) {
        return Icon.createWithAdaptiveBitmapContentUri(data);
    }
}
