/*
 * Receives binder calls for ServiceInterface and forwards them to a ServiceCallback. onTransact
 * checks the interface token for ordinary call codes and answers the descriptor query. It then
 * reads each code's arguments in the sender's order. Codes 2 to 12, except 7, post their work to a
 * main-looper handler and return without waiting, while code 7 calls execute directly and returns
 * its Bundle. With a null callback, arguments are still read but nothing is posted or called.
 */
package unnamed;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceCallbackStub extends Binder implements ServiceInterface {
    public final ServiceCallback callback;
    /**
     * Built on the main looper, so every posted runnable runs on the main thread rather than on
     * the binder thread that received the call.
     */
    public final Handler mainHandler;

    public ServiceCallbackStub(ServiceCallback serviceCallback) {
        super();
        this.callback = serviceCallback;
        // Registers this object as the local implementation of the descriptor, so
        // queryLocalInterface with that descriptor returns it directly.
        attachInterface(this, ServiceInterface.DESCRIPTOR);
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = ServiceInterface.DESCRIPTOR;
        // 1 to 16777215 (0xFFFFFF) is the range for application call codes. enforceInterface
        // throws SecurityException when the caller's token differs; system codes such as the
        // descriptor query skip the check.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(descriptor);
        }
        // Interface descriptor query
        if (code == 1598968902) {
            reply.writeString(descriptor);
            return true;
        }
        Handler handler = this.mainHandler;
        ServiceCallback serviceCallback = this.callback;
        switch (code) {
            case 2: {
                int value = data.readInt();
                Bundle bundle = (Bundle) ParcelWriter.readParcelable(data, Bundle.CREATOR);
                if (serviceCallback == null) {
                    // Like codes 3, 6 and 8 to 12, code 2 writes nothing to the reply, whether or
                    // not a callback exists.
                    return true;
                }
                handler.post(new KeyedRunnable(this, value, bundle, 2));
                return true;
            }
            case 3: {
                String name = data.readString();
                Bundle bundle = (Bundle) ParcelWriter.readParcelable(data, Bundle.CREATOR);
                if (serviceCallback == null) {
                    return true;
                }
                handler.post(new ActionRunnable(this, name, bundle, 0));
                return true;
            }
            case 4: {
                Bundle bundle = (Bundle) ParcelWriter.readParcelable(data, Bundle.CREATOR);
                // Codes 4 and 5 write a no-exception reply even when there is no callback, unlike
                // the other posting codes.
                if (serviceCallback != null) {
                    handler.post(new BundleRunnable(this, bundle, 3, false));
                }
                reply.writeNoException();
                return true;
            }
            case 5: {
                String name = data.readString();
                Bundle bundle = (Bundle) ParcelWriter.readParcelable(data, Bundle.CREATOR);
                if (serviceCallback != null) {
                    handler.post(new ActionRunnable(this, name, bundle, 1));
                }
                reply.writeNoException();
                return true;
            }
            case 6: {
                int value = data.readInt();
                Uri uri = (Uri) ParcelWriter.readParcelable(data, Uri.CREATOR);
                boolean result;
                // The boolean arrives as an int; any nonzero value means true.
                if (data.readInt() != 0) {
                    result = true;
                } else {
                    result = false;
                }
                Bundle bundle = (Bundle) ParcelWriter.readParcelable(data, Bundle.CREATOR);
                if (serviceCallback == null) {
                    return true;
                }
                handler.post(new DeferredTaskRunnable(this, value, uri, result, bundle));
                return true;
            }
            case 7: {
                String name = data.readString();
                Bundle bundle = (Bundle) ParcelWriter.readParcelable(data, Bundle.CREATOR);
                Bundle result = null;
                if (serviceCallback != null) {
                    // Only this code runs the callback synchronously on the binder thread, because
                    // its result has to be in the reply before onTransact returns.
                    result = serviceCallback.execute(name, bundle);
                }
                reply.writeNoException();
                if (result != null) {
                    // A 1 marker comes before the Bundle, which is written with flag 1
                    // (PARCELABLE_WRITE_RETURN_VALUE). A lone 0 means there was no callback or the
                    // result was null.
                    reply.writeInt(1);
                    result.writeToParcel(reply, 1);
                    return true;
                }
                reply.writeInt(0);
                return true;
            }
            case 8: {
                int first = data.readInt();
                int second = data.readInt();
                Bundle bundle = (Bundle) ParcelWriter.readParcelable(data, Bundle.CREATOR);
                if (serviceCallback == null) {
                    return true;
                }
                handler.post(new ForegroundRunnable(this, first, second, bundle));
                return true;
            }
            case 9: {
                Bundle bundle = (Bundle) ParcelWriter.readParcelable(data, Bundle.CREATOR);
                if (serviceCallback == null) {
                    return true;
                }
                // Codes 9, 11 and 12 all post a CodeRunnable and differ only in the trailing int:
                // 1, 3 or 0.
                handler.post(new CodeRunnable(this, bundle, 1));
                return true;
            }
            case 10: {
                int first = data.readInt();
                int second = data.readInt();
                int third = data.readInt();
                int fourth = data.readInt();
                int fifth = data.readInt();
                Bundle bundle = (Bundle) ParcelWriter.readParcelable(data, Bundle.CREATOR);
                if (serviceCallback == null) {
                    return true;
                }
                // The five ints are read before the Bundle and passed on in the same order.
                handler.post(new CodeRunnable(this, first, second, third, fourth, fifth, bundle));
                return true;
            }
            case 11: {
                Bundle bundle = (Bundle) ParcelWriter.readParcelable(data, Bundle.CREATOR);
                if (serviceCallback == null) {
                    return true;
                }
                handler.post(new CodeRunnable(this, bundle, 3));
                return true;
            }
            case 12: {
                Bundle bundle = (Bundle) ParcelWriter.readParcelable(data, Bundle.CREATOR);
                if (serviceCallback == null) {
                    return true;
                }
                handler.post(new CodeRunnable(this, bundle, 0));
                return true;
            }
            default:
                // Other codes fall back to Binder.onTransact, which handles system codes and
                // returns false for unknown ones.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
