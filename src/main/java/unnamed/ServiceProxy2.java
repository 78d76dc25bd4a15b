/*
 * Binder proxy for RecordListener: onRecord writes the payload into a fresh parcel through
 * ParcelHelper.writeStrongInterface and sends it as transaction code 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ServiceProxy2 extends BinderBase implements RecordListener {

    public ServiceProxy2(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    @Override
    public final void onRecord(RecordPayload payload) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, payload);
        sendTransaction(parcel, 1);
    }
}
