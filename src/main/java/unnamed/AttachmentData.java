/*
 * Metadata frame for an attachment, holding a MIME type, file name, description and raw bytes. It
 * can be written to and rebuilt from a Parcel, and compares by value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class AttachmentData extends MetadataFrame {

    public static final Parcelable.Creator<AttachmentData> CREATOR = new ParcelCreator(17);
    public final byte[] data;
    public final String description;
    public final String fileName;
    public final String mimeType;

    /**
     * Reads in the same order writeToParcel writes: MIME type, file name, description, then the
     * byte array; changing one order without the other misassigns fields.
     */
    public AttachmentData(Parcel parcel) {
        super("");
        String readString = parcel.readString();
        int i = Util.SDK_INT;
        this.mimeType = readString;
        this.fileName = parcel.readString();
        this.description = parcel.readString();
        this.data = parcel.createByteArray();
    }

    public AttachmentData(String mimeType, String fileName, String description, byte[] data) {
        super("");
        this.mimeType = mimeType;
        this.fileName = fileName;
        this.description = description;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, so any object of another class, or null, is unequal.
        if (obj == null || AttachmentData.class != obj.getClass()) {
            return false;
        }
        AttachmentData attachmentData = (AttachmentData) obj;
        // The bytes are compared by content with Arrays.equals, so two frames holding distinct
        // arrays with equal bytes are equal.
        return Util.areEqual(this.mimeType, attachmentData.mimeType) && Util.areEqual(this.fileName, attachmentData.fileName) && Util.areEqual(this.description, attachmentData.description) && Arrays.equals(this.data, attachmentData.data);
    }

    @Override
    public final int hashCode() {
        String str = this.mimeType;
        // Uses the usual multiply-by-31 chain seeded with 527, and null strings add 0; e.g. all
        // strings null and an empty array gives ((527*31)*31)*31 + 1 = 15699858.
        int hashCode = (527 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.fileName;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.description;
        return Arrays.hashCode(this.data) + ((hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // The byte data is left out of the text.
        return this.id + ": mimeType=" + this.mimeType + ", filename=" + this.fileName + ", description=" + this.description;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.mimeType);
        parcel.writeString(this.fileName);
        parcel.writeString(this.description);
        parcel.writeByteArray(this.data);
    }
}
