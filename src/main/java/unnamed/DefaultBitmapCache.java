package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

/**
 * A bitmap pool that never takes bitmaps back: {@link #put} leaves the bitmap alone instead of
 * recycling it, so bitmaps it is handed stay usable by their owner. kind tells which pool this is.
 */
public final class DefaultBitmapCache extends BitmapPoolAdapter {
    public final int kind;

    public DefaultBitmapCache(int kind) {
        this.kind = kind;
    }

    @Override
    public void put(Bitmap bitmap) {
    }
}
