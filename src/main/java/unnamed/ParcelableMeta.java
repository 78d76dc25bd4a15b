package unnamed;

import android.os.Parcelable;

public interface ParcelableMeta extends Parcelable {
    /**
     * Each default returns null or does nothing, so implementers override only what they carry.
     */
    default TrackFormat getSubtitle() {
        return null;
    }

    default byte[] getPayload() {
        return null;
    }

    default void writeTo(MetadataBuilder builder) {
    }
}
