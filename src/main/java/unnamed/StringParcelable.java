/*
 * Parcelable wrapping one string. The string is written as field 1 inside a header block that
 * beginHeader opens and finishHeader closes. The shared ParcelCreator recreates it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringParcelable> CREATOR = new ParcelCreator(5);
    public final String value;

    public StringParcelable(String str) {
        this.value = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishHeader needs the position that beginHeader returns, so the two calls must stay
        // paired around the field writes.
        int s = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.value);
        ParcelWriter.finishHeader(parcel, s);
    }
}
