/*
 * Parcelable holder for a byte array and a version, written as fields 1 and 2 of one framed object
 * and read back through the ParcelCreator set as CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ByteArrayParcelable extends SafeParcelableBase {
    public static final Parcelable.Creator<ByteArrayParcelable> CREATOR = new ParcelCreator(24);

    public final byte[] data;

    public final int version;

    public ByteArrayParcelable(byte[] data, int version) {
        this.version = version;
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // finishObject needs the start returned by beginObject to close the frame; the raw int
        // follows a field 1 header with size 4.
        int headerStart = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(version);
        ParcelWriter.writeByteArray(dest, 2, data);
        ParcelWriter.finishObject(dest, headerStart);
    }
}
