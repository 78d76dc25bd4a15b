/*
 * Immutable parcelable holding a name and two ints. writeToParcel frames the ints as fields 1 and
 * 2, each with its own field header, and the string as field 3, all inside one object header;
 * CREATOR rebuilds instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelablePayload extends b1 {
    public static final Parcelable.Creator<ParcelablePayload> CREATOR = new ParcelCreator(21);

    public ParcelablePayload(String name, int firstInt, int secondInt) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.name = name;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is passed to finishObjectHeader, so every field write must
        // stay between these two calls.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.firstInt);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.secondInt);
        ParcelWriter.writeString(parcel, 3, this.name);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    public final int firstInt;
    public final int secondInt;
    public final String name;
}
