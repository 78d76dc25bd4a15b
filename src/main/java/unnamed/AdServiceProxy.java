/*
 * Client-side proxy that turns each RewardedVideoListener call into a Parcel sent through
 * BaseProxy, which received the IBinder at construction. Every method follows the same steps:
 * obtainData gives a Parcel, the ObjectWrapper2 argument is written first with
 * ParcelUtils.writeInterface, any further arguments follow, and send dispatches it with a fixed
 * integer code. Only the code tells the calls apart, so each code must stay unique and match the
 * receiving side. Codes 2, 10 and 12 are not used here.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AdServiceProxy extends BaseProxy implements RewardedVideoListener {

    @Override
    public final void notifyPlay(ObjectWrapper2 iObjectWrapper) {
        Parcel Parcel = obtainData();
        ParcelUtils.writeInterface(Parcel, iObjectWrapper);
        send(Parcel, 5);
    }

    @Override
    public final void notifyStop(ObjectWrapper2 iObjectWrapper) {
        Parcel Parcel = obtainData();
        ParcelUtils.writeInterface(Parcel, iObjectWrapper);
        send(Parcel, 4);
    }

    @Override
    public final void setVolume(ObjectWrapper2 iObjectWrapper, int i) {
        Parcel Parcel = obtainData();
        ParcelUtils.writeInterface(Parcel, iObjectWrapper);
        // The int goes after the wrapper, so the receiver must read them in that order; the code
        // is 9.
        Parcel.writeInt(i);
        send(Parcel, 9);
    }

    @Override
    public final void notifyStart(ObjectWrapper2 iObjectWrapper) {
        Parcel Parcel = obtainData();
        ParcelUtils.writeInterface(Parcel, iObjectWrapper);
        send(Parcel, 1);
    }

    @Override
    public final void notifyEnd(ObjectWrapper2 iObjectWrapper) {
        Parcel Parcel = obtainData();
        ParcelUtils.writeInterface(Parcel, iObjectWrapper);
        send(Parcel, 13);
    }

    @Override
    public final void registerCallback(ObjectWrapper2 iObjectWrapper, ResultItem cop) {
        Parcel Parcel = obtainData();
        ParcelUtils.writeInterface(Parcel, iObjectWrapper);
        // The ResultItem follows the wrapper through writeItem; the code is 7.
        ParcelUtils.writeItem(Parcel, cop);
        send(Parcel, 7);
    }

    @Override
    public final void notifyRelease(ObjectWrapper2 iObjectWrapper) {
        Parcel Parcel = obtainData();
        ParcelUtils.writeInterface(Parcel, iObjectWrapper);
        send(Parcel, 11);
    }

    @Override
    public final void notifyPause(ObjectWrapper2 iObjectWrapper) {
        Parcel Parcel = obtainData();
        ParcelUtils.writeInterface(Parcel, iObjectWrapper);
        send(Parcel, 3);
    }

    @Override
    public final void notifyResume(ObjectWrapper2 iObjectWrapper) {
        Parcel Parcel = obtainData();
        ParcelUtils.writeInterface(Parcel, iObjectWrapper);
        send(Parcel, 6);
    }

    @Override
    public final void notifyError(ObjectWrapper2 iObjectWrapper) {
        Parcel Parcel = obtainData();
        ParcelUtils.writeInterface(Parcel, iObjectWrapper);
        send(Parcel, 8);
    }

    /**
     * Passes the binder, the string and the int unchanged to BaseProxy.
     */
    public AdServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
