/*
 * Parcelable holding extras, signature entries, a version code and callback data. writeToParcel
 * writes them as fields 1 to 4 inside an object header whose start position is recorded and closed
 * last. The int field gets an explicit header of size 4, matching one int.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SignatureInfo extends SafeParcelableBase {

    public static final Parcelable.Creator<SignatureInfo> CREATOR = new ParcelCreator(4);

    public Bundle extras;

    public SignatureEntry[] signatures;

    public int versionCode;

    public CallbackData callbackInfo;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeBundle(dest, 1, extras);
        ParcelWriter.writeTypedArray(dest, 2, signatures, flags);
        int version = versionCode;
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(version);
        ParcelWriter.writeParcelable(dest, 4, callbackInfo, flags);
        ParcelWriter.finishObjectHeader(dest, headerStart);
    }
}
