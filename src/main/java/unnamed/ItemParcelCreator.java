/*
 * Rebuilds a ParcelableItem from a parcel. Fields are read in a fixed order: two strings, a float,
 * four ints, then a byte read as a boolean. The writing side must use exactly the same order and
 * types.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        String readString = parcel.readString();
        // A null string is replaced with an empty one, and so is the second string, so
        // ParcelableItem never receives null for either.
        if (readString == null) {
            readString = "";
        }
        String readString2 = parcel.readString();
        return new ParcelableItem(readString, readString2 != null ? readString2 : "", parcel.readFloat(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readByte() != 0);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableItem[i];
    }
}
