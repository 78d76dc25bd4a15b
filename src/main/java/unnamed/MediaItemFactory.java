package unnamed;

import android.net.Uri;
import androidx.media3.common.MediaItem;

/** Builds media3 {@link MediaItem}s for the players from a file or content uri. */
public final class MediaItemFactory {
    private MediaItemFactory() {
    }

    public static MediaItem fromUri(Uri uri) {
        return MediaItem.fromUri(uri);
    }

    public static MediaItem create(Uri uri) {
        return MediaItem.fromUri(uri);
    }
}
