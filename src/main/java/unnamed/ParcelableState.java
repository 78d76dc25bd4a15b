/*
 * Carries an int code, a connection status and an account resolution, and writes them into a
 * Parcel as numbered fields inside an object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableState> CREATOR = new IndexedParcelCreator(6);
    public final int code;
    public final ConnectionStatus first;
    public final AccountResolution second;

    public ParcelableState(final int code, final ConnectionStatus connectionStatus, final AccountResolution accountResolution) {
        this.code = code;
        this.first = connectionStatus;
        this.second = accountResolution;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // n is kept so that finishObjectHeader can close this same header once fields 1 to 3 are
        // written.
        int n = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Field 1 gets an explicit header of size 4, which fits the single int written next.
        // Fields 2 and 3 get their headers through writeParcelable.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeParcelable(parcel, 2, this.first, flags);
        ParcelWriter.writeParcelable(parcel, 3, this.second, flags);
        ParcelWriter.finishObjectHeader(parcel, n);
    }
}
