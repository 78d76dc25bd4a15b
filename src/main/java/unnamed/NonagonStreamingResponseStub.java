/*
 * Binder stub that decodes incoming transactions by code and hands them to the
 * NonagonStreamingListener callbacks: code 1 carries a file descriptor, 2 a ResponseParcel, and 3
 * a file descriptor plus an ErrorInfo.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

public abstract class NonagonStreamingResponseStub extends Binder2 implements NonagonStreamingListener {
    public NonagonStreamingResponseStub() {
        super("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
    }

    @Override // unnamed.Binder2
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) ParcelUtils.readParcelable(data, ParcelFileDescriptor.CREATOR);
            ParcelUtils.checkNoDataAvail(data);
            onStreamData(parcelFileDescriptor);
        } else if (code == 2) {
            ResponseParcel response = (ResponseParcel) ParcelUtils.readParcelable(data, ResponseParcel.CREATOR);
            ParcelUtils.checkNoDataAvail(data);
            onResponse(response);
        } else {
            // Unknown codes return false without writing to reply; handled codes write a
            // no-exception header and return true.
            if (code != 3) {
                return false;
            }
            // Read order must match the sender's write order: descriptor first, then error info.
            ParcelFileDescriptor streamDescriptor = (ParcelFileDescriptor) ParcelUtils.readParcelable(data, ParcelFileDescriptor.CREATOR);
            ErrorInfo errorInfo = (ErrorInfo) ParcelUtils.readParcelable(data, ErrorInfo.CREATOR);
            ParcelUtils.checkNoDataAvail(data);
            onStreamEnd(streamDescriptor, errorInfo);
        }
        reply.writeNoException();
        return true;
    }
}
