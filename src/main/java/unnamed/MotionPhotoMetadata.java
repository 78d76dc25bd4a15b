/*
 * Immutable Parcelable value holding five longs: a start position and size for the photo, a start
 * position and size for the video, and the photo's presentation timestamp. It crosses a Parcel
 * through writeToParcel and the Parcel constructor, which handle the same five longs in the same
 * order, and equals, hashCode and toString all use all five.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MotionPhotoMetadata implements ParcelableMeta {

    public static final Parcelable.Creator<MotionPhotoMetadata> CREATOR = new EntryCreator(3);
    public final long photoPresentationTimestampUs;
    public final long photoSize;
    public final long photoStartPosition;
    public final long videoSize;
    public final long videoStartPosition;

    public MotionPhotoMetadata(long photoStartPosition, long photoSize, long photoPresentationTimestampUs, long videoStartPosition, long videoSize) {
        this.photoStartPosition = photoStartPosition;
        this.photoSize = photoSize;
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.videoStartPosition = videoStartPosition;
        this.videoSize = videoSize;
    }

    /**
     * Reads in exactly the order writeToParcel writes; changing one side without the other shifts
     * every later field.
     */
    public MotionPhotoMetadata(Parcel parcel) {
        this.photoStartPosition = parcel.readLong();
        this.photoSize = parcel.readLong();
        this.photoPresentationTimestampUs = parcel.readLong();
        this.videoStartPosition = parcel.readLong();
        this.videoSize = parcel.readLong();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        MotionPhotoMetadata motionPhotoMetadata = null;
        if (obj != null) {
            Class<?> cls = obj.getClass();
            // Exact class comparison; because the class is final this matches an instanceof test.
            if (MotionPhotoMetadata.class == cls) {
                motionPhotoMetadata = (MotionPhotoMetadata) obj;
            }
        }
        return motionPhotoMetadata != null && this.photoStartPosition == motionPhotoMetadata.photoStartPosition && this.photoSize == motionPhotoMetadata.photoSize && this.photoPresentationTimestampUs == motionPhotoMetadata.photoPresentationTimestampUs && this.videoStartPosition == motionPhotoMetadata.videoStartPosition && this.videoSize == motionPhotoMetadata.videoSize;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 × 31, so the result is ((((17·31 + h1)·31 + h2)·31 + h3)·31 + h4)·31 + h5,
        // with h1 to h5 the hashLong values in field order; int overflow wraps.
        return ((((((((BindingAdapters.hashLong(this.photoStartPosition) + 527) * 31) + BindingAdapters.hashLong(this.photoSize)) * 31) + BindingAdapters.hashLong(this.photoPresentationTimestampUs)) * 31) + BindingAdapters.hashLong(this.videoStartPosition)) * 31) + BindingAdapters.hashLong(this.videoSize);
    }

    @Override
    public final String toString() {
        long j = this.photoStartPosition;
        long j2 = this.photoSize;
        long j3 = this.photoPresentationTimestampUs;
        long j4 = this.videoStartPosition;
        long j5 = this.videoSize;
        // 229 is only the initial capacity; the builder grows if the text runs longer.
        StringBuilder sb = new StringBuilder(229);
        sb.append("Motion photo metadata: photoStartPosition=");
        sb.append(j);
        sb.append(", photoSize=");
        sb.append(j2);
        sb.append(", photoPresentationTimestampUs=");
        sb.append(j3);
        sb.append(", videoStartPosition=");
        sb.append(j4);
        sb.append(", videoSize=");
        sb.append(j5);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags argument is ignored; the payload is always the five longs, 40 bytes.
        parcel.writeLong(this.photoStartPosition);
        parcel.writeLong(this.photoSize);
        parcel.writeLong(this.photoPresentationTimestampUs);
        parcel.writeLong(this.videoStartPosition);
        parcel.writeLong(this.videoSize);
    }

    @Override
    public final int describeContents() {
        // Zero declares that the contents hold no file descriptors.
        return 0;
    }

}
