/*
 * Saved state that carries a SparseArray of Parcelables through a Parcel after the base state.
 * writeToParcel writes a count, then the key array, then the value array. The parcel constructor
 * reads them back in that order and pairs keys with values by index.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public final class SparseParcelableSavedState extends SavedStateBase {
    public static final Parcelable.Creator<SparseParcelableSavedState> CREATOR = new SavedStateCreator(2);
    public SparseArray<Parcelable> values;

    public SparseParcelableSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // The count sizes both the key array and the SparseArray. readParcelableArray is expected
        // to return the same number of entries.
        int readInt = parcel.readInt();
        int[] keys = new int[readInt];
        parcel.readIntArray(keys);
        Parcelable[] readParcelableArray = parcel.readParcelableArray(classLoader);
        this.values = new SparseArray<>(readInt);
        for (int i = 0; i < readInt; i++) {
            this.values.append(keys[i], readParcelableArray[i]);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        SparseArray<Parcelable> sparseArray = this.values;
        int index = 0;
        // A null values field is written as count 0 with empty arrays, so restoring gives an empty
        // SparseArray rather than null.
        int size = sparseArray != null ? sparseArray.size() : 0;
        parcel.writeInt(size);
        int[] keys = new int[size];
        Parcelable[] parcelableArr = new Parcelable[size];
        while (index < size) {
            // keyAt and valueAt walk in ascending key order, so append on the reading side adds
            // entries in order without re-sorting.
            keys[index] = this.values.keyAt(index);
            parcelableArr[index] = this.values.valueAt(index);
            index++;
        }
        parcel.writeIntArray(keys);
        parcel.writeParcelableArray(parcelableArr, i);
    }

    /**
     * Values stay null here until a caller assigns them; writeToParcel handles that case.
     */
    public SparseParcelableSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
