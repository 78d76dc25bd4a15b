/*
 * Holds one video's metadata as an immutable Parcelable built on AbstractSafeParcelable. The first
 * constructor checks id and turns an empty title into null, while always leaving parentId null.
 * The second stores every argument unchanged, including parentId. writeToParcel serializes the
 * fields between a writeStart and writeEnd pair, each tagged with its own numeric id, and CREATOR
 * is the hook Android uses to rebuild instances from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class VideoRecord extends AbstractSafeParcelable {
    /**
     * Android looks up this static CREATOR field by name when unparceling, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<VideoRecord> CREATOR = new ParcelCreator(11);

    public final String id;

    public final String title;

    public final String sourceUrl;

    public final long sizeBytes;

    public final String path;

    public final long createdAt;

    public final long modifiedAt;

    public final String mimeType;

    public final boolean isFavorite;

    public final boolean isHidden;

    public final String thumbnailPath;

    public final long durationMs;

    public final int width;

    public final boolean isSelected;

    public final boolean isCompressed;

    public final String outputPath;

    /**
     * Boxed so a missing value differs from false: writeToParcel omits field 21 entirely when this
     * is null.
     */
    public final Boolean isPaid;

    public final long outputSizeBytes;

    /**
     * Written with ParcelWriter.writeList under id 23; the first constructor accepts any List, the
     * second an ArrayList.
     */
    public final List tags;

    /**
     * Only the second constructor sets this, and the first always stores null.
     */
    public final String parentId;

    public final String codec;

    public final String profile;

    public final String container;

    public final boolean isLocked;

    public final long lastModifiedMs;

    public final int rotation;

    public final String album;

    public final int frameRate;

    public final long addedAtMs;

    public final String description;

    public final String name;

    public final long trimEndMs;

    public final int version;

    /**
     * Parameters come in a different order from the second constructor (sizeBytes fourth here,
     * tenth there), so callers must match the overload they pick.
     */
    public VideoRecord(String id, String title, String sourceUrl, long sizeBytes,
                       String path, long createdAt, long modifiedAt, String mimeType,
                       boolean isFavorite, boolean isHidden, String thumbnailPath, long durationMs,
                       int width, boolean isSelected, boolean isCompressed, String outputPath,
                       Boolean isPaid, long outputSizeBytes, List tags, String codec,
                       String profile, String container, boolean isLocked, long lastModifiedMs,
                       int rotation, String album, int frameRate, long addedAtMs,
                       String description, String name, long trimEndMs, int version) {
        // id goes through AdPresenter.checkNotNull before being stored, and it is the only
        // argument either constructor checks this way.
        AdPresenter.checkNotNull(id);
        this.id = id;
        // TextUtils.isEmpty is true for null and for "", so both become null and a stored title is
        // never empty.
        this.title = TextUtils.isEmpty(title) ? null : title;
        this.sourceUrl = sourceUrl;
        this.sizeBytes = sizeBytes;
        this.path = path;
        this.createdAt = createdAt;
        this.modifiedAt = modifiedAt;
        this.mimeType = mimeType;
        this.isFavorite = isFavorite;
        this.isHidden = isHidden;
        this.thumbnailPath = thumbnailPath;
        this.durationMs = durationMs;
        this.width = width;
        this.isSelected = isSelected;
        this.isCompressed = isCompressed;
        this.outputPath = outputPath;
        this.isPaid = isPaid;
        this.outputSizeBytes = outputSizeBytes;
        this.tags = tags;
        this.codec = codec;
        this.profile = profile;
        this.container = container;
        this.isLocked = isLocked;
        this.lastModifiedMs = lastModifiedMs;
        this.rotation = rotation;
        this.album = album;
        this.frameRate = frameRate;
        this.addedAtMs = addedAtMs;
        this.description = description;
        this.name = name;
        this.trimEndMs = trimEndMs;
        this.version = version;
        // parentId has no parameter here and is set last, to null.
        this.parentId = null;
    }

    public VideoRecord(String id, String title,
                       String sourceUrl, String path,
                       long createdAt, long modifiedAt,
                       String mimeType, boolean isFavorite, boolean isHidden,
                       long sizeBytes, String thumbnailPath, long durationMs, int width, boolean isSelected,
                       boolean isCompressed, String outputPath, Boolean isPaid,
                       long outputSizeBytes, ArrayList tags, String parentId, String codec,
                       String profile, String container, boolean isLocked, long lastModifiedMs,
                       int rotation, String album, int frameRate, long addedAtMs,
                       String description, String name, long trimEndMs, int version) {
        // No null check and no title normalization here: an empty title is kept as "" and every
        // argument is stored as passed.
        this.id = id;
        this.title = title;
        this.thumbnailPath = thumbnailPath;
        this.durationMs = durationMs;
        this.width = width;
        this.sizeBytes = sizeBytes;
        this.path = path;
        this.sourceUrl = sourceUrl;
        this.createdAt = createdAt;
        this.modifiedAt = modifiedAt;
        this.mimeType = mimeType;
        this.isFavorite = isFavorite;
        this.isHidden = isHidden;
        this.isSelected = isSelected;
        this.isCompressed = isCompressed;
        this.outputPath = outputPath;
        this.isPaid = isPaid;
        this.outputSizeBytes = outputSizeBytes;
        this.tags = tags;
        this.parentId = parentId;
        this.codec = codec;
        this.profile = profile;
        this.container = container;
        this.isLocked = isLocked;
        this.lastModifiedMs = lastModifiedMs;
        this.rotation = rotation;
        this.album = album;
        this.frameRate = frameRate;
        this.addedAtMs = addedAtMs;
        this.description = description;
        this.name = name;
        this.trimEndMs = trimEndMs;
        this.version = version;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value writeStart returns is passed to writeEnd at the bottom, so every field must be
        // written between those two calls.
        int i = ParcelWriter.writeStart(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.id);
        ParcelWriter.writeString(parcel, 3, this.title);
        ParcelWriter.writeString(parcel, 4, this.sourceUrl);
        ParcelWriter.writeString(parcel, 5, this.path);

        // Each primitive is preceded by a header carrying its id and the byte width written next,
        // 8 for a long and 4 for an int.
        ParcelWriter.writeFieldHeader(parcel, 6, 8);
        parcel.writeLong(this.createdAt);

        ParcelWriter.writeFieldHeader(parcel, 7, 8);
        parcel.writeLong(this.modifiedAt);

        ParcelWriter.writeString(parcel, 8, this.mimeType);

        ParcelWriter.writeFieldHeader(parcel, 9, 4);
        // Booleans are stored as int 1 or 0 under a 4-byte header, e.g. isFavorite true writes 1
        // under id 9.
        parcel.writeInt(this.isFavorite ? 1 : 0);

        ParcelWriter.writeFieldHeader(parcel, 10, 4);
        parcel.writeInt(this.isHidden ? 1 : 0);

        ParcelWriter.writeFieldHeader(parcel, 11, 8);
        // sizeBytes goes out under id 11 even though the first constructor takes it fourth, since
        // the ids, not parameter order, tag each value.
        parcel.writeLong(this.sizeBytes);

        ParcelWriter.writeString(parcel, 12, this.thumbnailPath);

        // Ids run upward but are not contiguous: 13, 17, 20 and 33 are not written here.
        ParcelWriter.writeFieldHeader(parcel, 14, 8);
        parcel.writeLong(this.durationMs);

        ParcelWriter.writeFieldHeader(parcel, 15, 4);
        parcel.writeInt(this.width);

        ParcelWriter.writeFieldHeader(parcel, 16, 4);
        parcel.writeInt(this.isSelected ? 1 : 0);

        ParcelWriter.writeFieldHeader(parcel, 18, 4);
        parcel.writeInt(this.isCompressed ? 1 : 0);

        ParcelWriter.writeString(parcel, 19, this.outputPath);

        // When isPaid is null, neither the header nor a value for id 21 is written, so the field
        // is absent from the parcel rather than false.
        Boolean bool = this.isPaid;
        if (bool != null) {
            ParcelWriter.writeFieldHeader(parcel, 21, 4);
            parcel.writeInt(bool ? 1 : 0);
        }

        ParcelWriter.writeFieldHeader(parcel, 22, 8);
        parcel.writeLong(this.outputSizeBytes);

        // tags goes through writeList under id 23, and how a null list is handled is left to
        // ParcelWriter.
        ParcelWriter.writeList(parcel, 23, this.tags);

        ParcelWriter.writeString(parcel, 24, this.parentId);

        ParcelWriter.writeString(parcel, 25, this.codec);

        ParcelWriter.writeString(parcel, 26, this.profile);

        ParcelWriter.writeString(parcel, 27, this.container);

        ParcelWriter.writeFieldHeader(parcel, 28, 4);
        parcel.writeInt(this.isLocked ? 1 : 0);

        ParcelWriter.writeFieldHeader(parcel, 29, 8);
        parcel.writeLong(this.lastModifiedMs);

        ParcelWriter.writeFieldHeader(parcel, 30, 4);
        parcel.writeInt(this.rotation);

        ParcelWriter.writeString(parcel, 31, this.album);

        ParcelWriter.writeFieldHeader(parcel, 32, 4);
        parcel.writeInt(this.frameRate);

        ParcelWriter.writeFieldHeader(parcel, 34, 8);
        parcel.writeLong(this.addedAtMs);

        ParcelWriter.writeString(parcel, 35, this.description);

        ParcelWriter.writeString(parcel, 36, this.name);

        ParcelWriter.writeFieldHeader(parcel, 37, 8);
        parcel.writeLong(this.trimEndMs);

        ParcelWriter.writeFieldHeader(parcel, 38, 4);
        parcel.writeInt(this.version);

        // Closes the section opened by writeStart, using the same returned value.
        ParcelWriter.writeEnd(parcel, i);
    }
}
