/*
 * Turns typed method calls into Binder transactions on the wrapped remote object. Each bundle
 * request fills a data parcel from obtainData in a fixed argument order, sends it with a
 * transaction code through transactAndWait, reads a Bundle or an int from the reply and then
 * recycles the reply. Every Bundle argument is written as a presence flag of 1 followed by the
 * bundle, so none of them may be null. sendCallback runs its own transact with try and finally,
 * while initialize, onResume and getVersion go through the obtainParcel, transact and
 * transactForResult helpers from BaseProxy.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Binder client of two services: the bundle requests of ServiceInterface and RemoteService's
 * calls (transaction codes 4, 5 and 6 must match what the remote side dispatches on).
 */
public final class RemoteServiceProxy extends BaseProxy implements ServiceInterface, RemoteService {
    public RemoteServiceProxy(IBinder remote, String interfaceName, int protocolVersion) {
        super(remote, interfaceName, protocolVersion);
    }

    /**
     * Writes apiVersion, package, type, value and then extras, and sends them as transaction 11;
     * the reply is read as a single Bundle.
     */
    public final Bundle requestBundleWithIntStringsBundle(int apiVersion, String packageName,
    String type, String value, Bundle extras) throws RemoteException {
        Parcel opCode = obtainData();
        opCode.writeInt(apiVersion);
        opCode.writeString(packageName);
        opCode.writeString(type);
        opCode.writeString(value);
        // The 1 marks a non-null Parcelable that follows, as the standard AIDL encoding does, and
        // it must come directly before the bundle's own bytes.
        opCode.writeInt(1);
        extras.writeToParcel(opCode, 0);
        Parcel requestBundle = transactAndWait(opCode, 11);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle returnedBundle = ((Bundle)ParcelUtils.readParcelable(requestBundle));
        // The reply is recycled only after the Bundle has been read from it; reversing these two
        // steps would read from a released parcel.
        requestBundle.recycle();
        return returnedBundle;
    }

    public final Bundle requestBundleWithBundle(String packageName, String type,
    Bundle extras) throws RemoteException {
        Parcel code = obtainData();
        // Unlike the methods that take apiVersion, this one always sends 9.
        // requestBundleWithExtras writes the same layout and differs only in its code, 12 instead
        // of 902.
        code.writeInt(9);
        code.writeString(packageName);
        code.writeString(type);
        code.writeInt(1);
        extras.writeToParcel(code, 0);
        Parcel requestBundle = transactAndWait(code, 902);
        Parcelable.Creator<Bundle> creatorBundle = Bundle.CREATOR;
        Bundle returnedBundle = ((Bundle)ParcelUtils.readParcelable(requestBundle));
        requestBundle.recycle();
        return returnedBundle;
    }

    public final Bundle requestBundleWithExtras(String packageName, String type,
    Bundle extras) throws RemoteException {
        Parcel code = obtainData();
        code.writeInt(9);
        code.writeString(packageName);
        code.writeString(type);
        code.writeInt(1);
        extras.writeToParcel(code, 0);
        Parcel requestBundle = transactAndWait(code, 12);
        Parcelable.Creator<Bundle> creatorBundle = Bundle.CREATOR;
        Bundle returnedBundle = ((Bundle)ParcelUtils.readParcelable(requestBundle));
        requestBundle.recycle();
        return returnedBundle;
    }

    public final Bundle requestBundleWithStrings(String packageName, String type, String value) throws RemoteException {
        Parcel code = obtainData();
        // Sends version 3 with three strings plus a null fourth string slot, as transaction 3.
        code.writeInt(3);
        code.writeString(packageName);
        code.writeString(type);
        code.writeString(value);
        // This null string is part of the layout; requestBundleWithThreeStrings sends the same
        // three strings without it, under code 4.
        code.writeString(null);
        Parcel requestBundle = transactAndWait(code, 3);
        Parcelable.Creator<Bundle> creatorBundle = Bundle.CREATOR;
        Bundle returnedBundle = ((Bundle)ParcelUtils.readParcelable(requestBundle));
        requestBundle.recycle();
        return returnedBundle;
    }

    public final Bundle requestBundleWithNullableString(int apiVersion, String packageName,
    String type, String value, Bundle extras) throws RemoteException {
        Parcel code = obtainData();
        code.writeInt(apiVersion);
        code.writeString(packageName);
        code.writeString(type);
        code.writeString(value);
        // Same as the first request, except that a null string follows value before the extras;
        // the request goes out as transaction 8.
        code.writeString(null);
        code.writeInt(1);
        extras.writeToParcel(code, 0);
        Parcel requestBundle = transactAndWait(code, 8);
        Parcelable.Creator<Bundle> creatorBundle = Bundle.CREATOR;
        Bundle returnedBundle = ((Bundle)ParcelUtils.readParcelable(requestBundle));
        requestBundle.recycle();
        return returnedBundle;
    }

    public final Bundle requestBundleWithThreeStrings(String packageName, String type, String value) throws RemoteException {
        Parcel code = obtainData();
        code.writeInt(3);
        code.writeString(packageName);
        code.writeString(type);
        code.writeString(value);
        Parcel bundle = transactAndWait(code, 4);
        Parcelable.Creator<Bundle> creatorBundle = Bundle.CREATOR;
        Bundle returnedBundle = ((Bundle)ParcelUtils.readParcelable(bundle));
        bundle.recycle();
        return returnedBundle;
    }

    /**
     * Sends two bundles, each with its own presence flag, under code 901; both extras and config
     * must be non-null.
     */
    public final Bundle requestBundleWithTwoBundles(int apiVersion, String packageName, String type,
    Bundle extras, Bundle config) throws RemoteException {
        Parcel obtained = obtainData();
        obtained.writeInt(apiVersion);
        obtained.writeString(packageName);
        obtained.writeString(type);
        obtained.writeInt(1);
        extras.writeToParcel(obtained, 0);
        obtained.writeInt(1);
        config.writeToParcel(obtained, 0);
        Parcel requestBundle = transactAndWait(obtained, 901);
        Parcelable.Creator<Bundle> creatorBundle = Bundle.CREATOR;
        Bundle returnedBundle = ((Bundle)ParcelUtils.readParcelable(requestBundle));
        requestBundle.recycle();
        return returnedBundle;
    }

    public final int requestIntWithBundle(int apiVersion, String packageName, String type,
    Bundle extras) throws RemoteException {
        Parcel obtained = obtainData();
        obtained.writeInt(apiVersion);
        obtained.writeString(packageName);
        obtained.writeString(type);
        obtained.writeInt(1);
        extras.writeToParcel(obtained, 0);
        Parcel returnedValue = transactAndWait(obtained, 10);
        // This reply carries a plain int rather than a Parcelable, so it is read with readInt.
        int result = returnedValue.readInt();
        returnedValue.recycle();
        return result;
    }

    /**
     * Sends version 12, the package and extras, then the callback as a strong binder, so the
     * remote side can call back through it.
     */
    public final void sendCallback(String packageName, Bundle extras, ResultCallback callback) throws RemoteException {
        Parcel obtained = obtainData();
        obtained.writeInt(12);
        obtained.writeString(packageName);
        obtained.writeInt(1);
        extras.writeToParcel(obtained, 0);
        obtained.writeStrongBinder(callback);
        Parcel reply = Parcel.obtain();
        try {
            // Flag 0 makes this a blocking two-way call. readException rethrows an exception that
            // the remote side wrote into the reply.
            this.remote.transact(1201, obtained, reply, 0);
            reply.readException();
        }
        finally {
            // The finally block releases both parcels on success and on failure alike.
            obtained.recycle();
            reply.recycle();
        }
    }

    @Override
    public final void initialize(ObjectWrapper2 byId, InitCallback callback) {
        Parcel obtain = obtainParcel();
        ParcelUtils.write(obtain, byId);
        ParcelUtils.write(obtain, callback);
        transact(obtain, 4);
    }

    @Override
    public final void onResume() {
        Parcel obtain = obtainParcel();
        ClassLoader classLoader = ParcelUtils.classLoader;
        // The single int 1 is the whole request for transaction 6.
        obtain.writeInt(1);
        transact(obtain, 6);
    }

    @Override
    public final RemoteResult getVersion() {
        // Transaction 5 returns a binder, which RemoteResultStub.asInterface wraps before the
        // reply is recycled.
        Parcel transactForResult = transactForResult(obtainParcel(), 5);
        RemoteResult asInterface = RemoteResultStub.asInterface(transactForResult.readStrongBinder());
        transactForResult.recycle();
        return asInterface;
    }
}
