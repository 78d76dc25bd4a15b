/*
 * A mutable record of one video that travels between screens and into the render service as a
 * Parcelable. The Parcel constructor reads the fields in exactly the order writeToParcel writes
 * them. Adding, removing or reordering a field must change both methods the same way, or every
 * later value is read from the wrong bytes. Booleans travel as ints, 1 or 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One video of the device (picker lists, compress/merge/render batches). Passed between screens
 * and to RenderService in "VIDEO_LIST_SELECTED" parcelable lists.
 */
public class VideoItem implements Parcelable {
    public long id;
    public String name = "";
    public String path = "";
    public String uri;
    public long duration;
    public int width;
    public int height;
    /** File size in bytes. */
    public long size;
    /**
     * Kept apart from size and parcelled as its own int.
     */
    public int sizeKb;
    public long dateModified;
    public int savedPercent;
    public String dateLabel;
    public boolean selected;
    /** Position in the selection order, -1 when not selected. */
    public int selectIndex = -1;
    /**
     * Defaults to 2 for a newly made item; a parcelled item keeps whatever value was written.
     */
    public int quality = 2;
    public int mediaType;
    /** False once the video is known to have no audio track to convert to MP3. */
    public boolean convertible = true;
    public long startTime;
    public long endTime;

    public VideoItem() {
    }

    protected VideoItem(Parcel in) {
        id = in.readLong();
        // readString returns null for a string written as null, so name and path can be null here
        // despite their "" defaults.
        name = in.readString();
        path = in.readString();
        uri = in.readString();
        duration = in.readLong();
        width = in.readInt();
        height = in.readInt();
        size = in.readLong();
        sizeKb = in.readInt();
        dateModified = in.readLong();
        savedPercent = in.readInt();
        dateLabel = in.readString();
        // Any nonzero int reads as true.
        selected = in.readInt() != 0;
        selectIndex = in.readInt();
        quality = in.readInt();
        mediaType = in.readInt();
        convertible = in.readInt() != 0;
        startTime = in.readLong();
        endTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(path);
        dest.writeString(uri);
        dest.writeLong(duration);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeLong(size);
        dest.writeInt(sizeKb);
        dest.writeLong(dateModified);
        dest.writeInt(savedPercent);
        dest.writeString(dateLabel);
        dest.writeInt(selected ? 1 : 0);
        dest.writeInt(selectIndex);
        dest.writeInt(quality);
        dest.writeInt(mediaType);
        dest.writeInt(convertible ? 1 : 0);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
    }

    @Override
    public int describeContents() {
        // 0: the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Parcelable needs this public static CREATOR to rebuild items and arrays, e.g. in parcelable
     * lists.
     */
    public static final Creator<VideoItem> CREATOR = new Creator<VideoItem>() {
        @Override
        public VideoItem createFromParcel(Parcel in) {
            return new VideoItem(in);
        }

        @Override
        public VideoItem[] newArray(int size) {
            return new VideoItem[size];
        }
    };
}
