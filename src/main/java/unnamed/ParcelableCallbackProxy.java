/*
 * Client-side proxy that packs each call into a Parcel obtained from the base class and sends it
 * through transact with a fixed transaction code. Three methods write an ErrorInfo parcelable and
 * then a callback binder; requestData writes a string first instead. The write order and the codes
 * 4 to 7 must match what the receiving side reads.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final  class ParcelableCallbackProxy extends BaseProxy implements CallbackService {
    public ParcelableCallbackProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    @Override
    public final void registerCallback(ErrorInfo errorInfo, ResultCallback resultCallback) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, errorInfo);
        ParcelUtils.writeInterface(parcel, resultCallback);
        transact(parcel, 5);
    }

    @Override
    public final void unregisterCallback(ErrorInfo errorInfo, ResultCallback resultCallback) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, errorInfo);
        ParcelUtils.writeInterface(parcel, resultCallback);
        transact(parcel, 4);
    }

    @Override
    public final void updateConfig(ErrorInfo errorInfo, ResultCallback resultCallback) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, errorInfo);
        ParcelUtils.writeInterface(parcel, resultCallback);
        transact(parcel, 6);
    }

    @Override
    public final void requestData(String str, ResultCallback resultCallback) {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        ParcelUtils.writeInterface(parcel, resultCallback);
        transact(parcel, 7);
    }
}
