/*
 * Parcelable name and version pair. writeToParcel wraps both in an object header, writing name as
 * field 1 and version as field 2, and ParcelCreator(16) supplies CREATOR for reading.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class NameVersion extends b1 {
    public static final Parcelable.Creator<NameVersion> CREATOR = new ParcelCreator(16);
    public final String name;
    public final int version;

    public NameVersion(String str, int i) {
        this.name = str;
        this.version = i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.version);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
