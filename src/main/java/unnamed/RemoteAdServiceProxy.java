/*
 * Client-side Binder proxy that writes ad-creation arguments into a Parcel and sends them to a
 * remote service, wrapping the reply as an ObjectWrapper2. Each method writes its arguments in a
 * fixed order that the remote side has to read back in the same order, then transacts with its own
 * code: 2 for a banner, 8 for a banner with an extra wrapper, 4 for an interstitial.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteAdServiceProxy extends BaseProxy {
    public RemoteAdServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final ObjectWrapper2 createBannerAd(WrappedContext objectWrapper, String str, int i) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeWrapper(obtainParcel, objectWrapper);
        obtainParcel.writeString(str);
        obtainParcel.writeInt(i);
        return ObjectUtils.asInterface(transactAndRead(obtainParcel, 2));
    }

    public final ObjectWrapper2 createBannerAdWithExtra(WrappedContext objectWrapper, String str, int i, WrappedContext objectWrapper2) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeWrapper(obtainParcel, objectWrapper);
        obtainParcel.writeString(str);
        obtainParcel.writeInt(i);
        // The extra wrapper is written last, after the same three arguments createBannerAd sends.
        ParcelHelper.writeWrapper(obtainParcel, objectWrapper2);
        return ObjectUtils.asInterface(transactAndRead(obtainParcel, 8));
    }

    public final ObjectWrapper2 createInterstitialAd(WrappedContext objectWrapper, String str, int i) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeWrapper(obtainParcel, objectWrapper);
        obtainParcel.writeString(str);
        obtainParcel.writeInt(i);
        return ObjectUtils.asInterface(transactAndRead(obtainParcel, 4));
    }
}
