/*
 * Turns a decoded Bitmap into a LoadedImage carrying the url, scale, width and height given at
 * construction.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

public final class ThumbnailTransform implements ListDecorator {
    public final double scale;
    public final int height;
    public final String url;
    public final int width;

    public ThumbnailTransform(String url, double scale, int width, int height) {
        this.url = url;
        this.scale = scale;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object apply(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        // Using the system resources means the drawable's density comes from the system display
        // metrics rather than from an app context.
        Resources system = Resources.getSystem();
        BitmapDrawable drawable = new BitmapDrawable(system, bitmap);
        Uri uri = Uri.parse(url);
        return new LoadedImage(drawable, uri, scale, width, height);
    }
}
