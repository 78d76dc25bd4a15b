/*
 * Has only a no-argument constructor, which reads the centred paint alignment into a local
 * variable.
 */
package unnamed;

import android.graphics.Paint;

public final class TextPaintHelper {
    public TextPaintHelper() {
        Paint.Align align = Paint.Align.CENTER;
    }
}
