/*
 * Client-side Binder proxy that turns each method call into a synchronous transaction on the
 * remote IBinder. Every call obtains a request Parcel and a reply Parcel and writes the
 * RemoteSessionService interface token and the arguments in a fixed order. It then transacts with
 * a per-method code, rethrows any remote exception via readException, reads an int result and
 * recycles both parcels in finally. The remote field must be set before any call, since no
 * constructor assigns it.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy3 implements RemoteSessionService {
    public IBinder remote;

    /**
     * Sends the callback as a strong binder and maps a non-zero reply int to true.
     */
    public final boolean newSession(ServiceCallbackStub callback) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken(RemoteSessionService.DESCRIPTOR);
            parcelObtain.writeStrongInterface(callback);
            // Flags 0 makes the call wait for the reply rather than being one-way.
            this.remote.transact(3, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
            return parcelObtain2.readInt() != 0;
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    public final boolean warmup() throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken(RemoteSessionService.DESCRIPTOR);
            // The single argument is always 0L.
            parcelObtain.writeLong(0L);
            this.remote.transact(2, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
            return parcelObtain2.readInt() != 0;
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    /**
     * Returns the reply int unchanged instead of converting it to a boolean.
     */
    public final int postMessage(ServiceCallbackStub callback, String str, Bundle bundle) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken(RemoteSessionService.DESCRIPTOR);
            parcelObtain.writeStrongInterface(callback);
            parcelObtain.writeString(str);
            // Argument order must match the order in which the remote side reads them: callback,
            // string, then bundle.
            ParcelHelper.writeTyped(parcelObtain, bundle);
            this.remote.transact(8, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
            return parcelObtain2.readInt();
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    public final boolean requestPostMessageChannel(ServiceCallbackStub callback, Uri uri) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken(RemoteSessionService.DESCRIPTOR);
            parcelObtain.writeStrongInterface(callback);
            ParcelHelper.writeTyped(parcelObtain, uri);
            this.remote.transact(7, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
            return parcelObtain2.readInt() != 0;
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        // Returns the wrapped remote binder, so the proxy can be passed wherever an IBinder is
        // expected.
        return this.remote;
    }

    public final boolean requestPostMessageChannelWithExtras(ServiceCallbackStub callback, Uri uri, Bundle bundle)
            throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken(RemoteSessionService.DESCRIPTOR);
            parcelObtain.writeStrongInterface(callback);
            ParcelHelper.writeTyped(parcelObtain, uri);
            ParcelHelper.writeTyped(parcelObtain, bundle);
            this.remote.transact(11, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
            return parcelObtain2.readInt() != 0;
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }
}
