package util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Glide load of an ad's image URL into the ad view's image, with an optional placeholder. */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void load(ImageView view, String url, Drawable placeholder) {
        if (placeholder != null) {
            Glide.with(view).load(url).placeholder(placeholder).into(view);
        } else {
            Glide.with(view).load(url).into(view);
        }
    }
}
