/*
 * Parcelable metadata contract whose three hooks default to null or to doing nothing, so
 * implementers override only what they provide.
 */
package unnamed;

import android.os.Parcelable;

import androidx.media3.common.Format;
import androidx.media3.common.MediaMetadata;

public interface ParcelableMeta extends Parcelable {
    default Format getSubtitle() {
        return null;
    }

    default byte[] getPayload() {
        return null;
    }

    default void writeTo(MediaMetadata.Builder builder) {
    }
}
