/*
 * Client-side binder proxy for a remote mediation adapter listener. Each notification that sends
 * data obtains a parcel, writes its arguments in a fixed order and passes it to transact under a
 * fixed transaction code. The interface descriptor given to the base class and the codes used here
 * must match what the remote stub expects. A changed code or argument order would reach a
 * different remote method or be read as the wrong data.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class MediationAdapterListenerProxy extends BaseProxy implements MediationAdapterListener {
    public MediationAdapterListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener", 3);
    }

    @Override
    public final void notifyLoaded() {
        // Methods without arguments send the parcel as obtained, with nothing added, so only the
        // code tells the remote side which event happened.
        transact(obtainParcel(), 15);
    }

    @Override
    public final void notifyErrorCode(int i) {
        Parcel data = obtainParcel();
        data.writeInt(i);
        transact(data, 3);
    }

    @Override
    public final void notifyClicked() {
        transact(obtainParcel(), 11);
    }

    @Override
    public final void notifyUrl(String str) {
        Parcel data = obtainParcel();
        data.writeString(str);
        transact(data, 21);
    }

    @Override
    public final void notifyErrorWithMessage(int code, String errorMessage) {
        Parcel data = obtainParcel();
        // The int is written before the string; swapping them changes the layout the receiver
        // sees.
        data.writeInt(code);
        data.writeString(errorMessage);
        transact(data, 22);
    }

    @Override
    public final void notifyClosed() {
        transact(obtainParcel(), 18);
    }

    @Override
    public final void notifyAdapterInfo(ParcelableBinder parcelableBinder, String str) {
        Parcel data = obtainParcel();
        // The binder object is written with mo3.e ahead of the string, and that order is part of
        // the contract for code 10.
        mo3.e(data, parcelableBinder);
        data.writeString(str);
        transact(data, 10);
    }

    @Override
    public final void notifyOpened() {
        transact(obtainParcel(), 13);
    }

    @Override
    public final void reportIntArg(int i) {
        throw null;
    }

    @Override
    public final void notifyStrings(String str, String str2) {
        Parcel data = obtainParcel();
        data.writeString(str);
        data.writeString(str2);
        transact(data, 9);
    }

    @Override
    public final void notifyReady() {
        transact(obtainParcel(), 1);
    }

    @Override
    public final void notifyRewardItem(ResultItem resultItem) {
        throw null;
    }

    @Override
    public final void notifyLeftApp() {
        transact(obtainParcel(), 2);
    }

    @Override
    public final void notifyUserEarned(hv4 item) {
        Parcel data = obtainParcel();
        // notifyUserEarned and notifyAdEvent write the same item type with mo3.c and differ only
        // in their transaction codes, 24 and 23.
        mo3.c(data, item);
        transact(data, 24);
    }

    @Override
    public final void notifyImpression() {
        transact(obtainParcel(), 8);
    }

    @Override
    public final void notifyVideoStart() {
        transact(obtainParcel(), 4);
    }

    @Override
    public final void notifyVideoEnd() {
        transact(obtainParcel(), 6);
    }

    @Override
    public final void notifyVideoReady() {
        transact(obtainParcel(), 5);
    }

    @Override
    public final void notifyMetadata(MetadataItem metadataItem) {
        Parcel data = obtainParcel();
        mo3.e(data, metadataItem);
        transact(data, 16);
    }

    @Override
    public final void notifyVideoComplete() {
        transact(obtainParcel(), 25);
    }

    @Override
    public final void notifyStart() {
        transact(obtainParcel(), 20);
    }

    @Override
    public final void notifyAdEvent(hv4 item) {
        Parcel data = obtainParcel();
        mo3.c(data, item);
        transact(data, 23);
    }
}
