/*
 * Binder proxy for AdSignalService that packs an offline request into a fresh parcel and sends it
 * to the remote side in one transaction.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AdServiceProxy2 extends BinderBase implements AdSignalService {

    public AdServiceProxy2(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final void sendSignals(OfflineRequest offlineRequest) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, offlineRequest);
        // The receiver must read the parcelable first and this fixed string second; transaction
        // code 2 then carries both.
        parcel.writeString("GMA_SDK");
        sendTransaction(parcel, 2);
    }
}
