/*
 * Client-side Binder proxy that forwards activity lifecycle, result and permission events to a
 * remote overlay object, using one transaction code per method. Each method takes a fresh data
 * parcel from obtainData, writes its arguments in a fixed order, and sends it with transactVoid.
 * onCreate and isBackPressHandled instead use transactForResult and read a reply. The remote side
 * reads arguments in the order they are written here, so changing either the order or a
 * transaction code breaks the exchange.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class AdOverlayProxy extends BaseProxy implements AdOverlay {
    public AdOverlayProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlay", 3);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        final Parcel parcel = obtainData();
        ParcelUtils.writeParcelable(parcel, bundle);
        transactVoid(parcel, 1);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        final Parcel parcel = obtainData();
        parcel.writeInt(requestCode);
        parcel.writeInt(resultCode);
        // Arguments go in the order the remote reads them: request code, then result code, then
        // the intent.
        ParcelUtils.writeParcelable(parcel, intent);
        transactVoid(parcel, 12);
    }

    @Override
    public final void onStart() {
        transactVoid(obtainData(), 9);
    }

    @Override
    public final void onPause() {
        transactVoid(obtainData(), 10);
    }

    @Override
    public final void onStop() {
        transactVoid(obtainData(), 8);
    }

    @Override
    public final void setFragmentCallback(RemoteObject remoteObject) {
        final Parcel parcel = obtainData();
        ParcelUtils.writeObjectWrapper(parcel, remoteObject);
        transactVoid(parcel, 13);
    }

    @Override
    public final void onRestart() {
        transactVoid(obtainData(), 5);
    }

    @Override
    public final void onDestroy() {
        transactVoid(obtainData(), 2);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] strArr, int[] iArr) {
        final Parcel parcel = obtainData();
        parcel.writeInt(requestCode);
        // The string and int arrays are written separately, so the remote side pairs them by
        // position.
        parcel.writeStringArray(strArr);
        parcel.writeIntArray(iArr);
        transactVoid(parcel, 15);
    }

    @Override
    public final void onPostResume() {
        transactVoid(obtainData(), 4);
    }

    @Override
    public final void onUserLeaveHint() {
        transactVoid(obtainData(), 7);
    }

    @Override
    public final void onResume() {
        transactVoid(obtainData(), 14);
    }

    @Override
    public final void onNewIntent() {
        transactVoid(obtainData(), 3);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        final Parcel parcel = obtainData();
        ParcelUtils.writeParcelable(parcel, bundle);
        // Unlike the other lifecycle calls, onCreate waits for a reply. A non-zero leading int
        // means the remote sent back state, and that state is read into the caller's own bundle in
        // place.
        final Parcel reply = transactForResult(parcel, 6);
        if (reply.readInt() != 0) {
            bundle.readFromParcel(reply);
        }
        // transactForResult hands the reply parcel to this method, so it has to be recycled here
        // after reading.
        reply.recycle();
    }

    @Override
    public final boolean isBackPressHandled() {
        final Parcel reply = transactForResult(obtainData(), 11);
        final ClassLoader classLoader = ParcelUtils.classLoader;
        // Any non-zero int in the reply counts as handled, and zero counts as not handled.
        final boolean b = reply.readInt() != 0;
        reply.recycle();
        return b;
    }
}
