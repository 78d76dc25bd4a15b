/*
 * Binder proxy for the Play services IGmsServiceBroker interface. getServiceFromBroker writes the
 * interface token, the callbacks binder and the request into a Parcel and sends them to the remote
 * binder as transaction 46. It then rethrows any exception reported in the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class GmsServiceBrokerProxy implements IInterface {
    public final IBinder remote;

    public GmsServiceBrokerProxy(IBinder binder) {
        this.remote = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final void getServiceFromBroker(GmsCallbacksBinder callbacks, BrokerServiceRequest request) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                data.writeStrongBinder(callbacks);
                // The 1 is written just before the request object, ahead of its parcel data.
                data.writeInt(1);
                ParcelCreator.writeToParcel(request, data, 0);
                // Flags 0 make this a two-way call that waits for the reply before readException
                // checks it.
                this.remote.transact(46, data, reply, 0);
                reply.readException();
            } finally {
                // Both Parcels are recycled in finally, so they go back even when transact or
                // readException throws.
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions (such as a failed transact) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
