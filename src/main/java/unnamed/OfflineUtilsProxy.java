/*
 * Client-side Binder proxy for an offline utilities interface: each method gets a fresh request
 * Parcel from the base class, writes its arguments in a fixed order and sends it under its own
 * transaction code. No method reads a reply.
 */
package unnamed;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

public final class OfflineUtilsProxy extends BaseProxy implements OfflineUtilsService {
    public OfflineUtilsProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.offline.IOfflineUtils", 3);
    }

    @Override
    public final void initializeWithRequest(ObjectWrapper2 objectWrapper2, OfflineRequest request) {
        Parcel data = obtainData();
        ParcelUtils.writeStrongInterface(data, objectWrapper2);
        ParcelUtils.writeParcelable(data, request);
        transact(data, 6);
    }

    @Override
    public final void initialize(ObjectWrapper2 objectWrapper2) {
        Parcel data = obtainData();
        ParcelUtils.writeStrongInterface(data, objectWrapper2);
        transact(data, 4);
    }

    @Override
    public final void reset() {
        // reset writes no arguments, so the parcel carries only what obtainData puts in it, sent
        // under code 3.
        transact(obtainData(), 3);
    }

    @Override
    public final void handleIntent(Intent intent) {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, intent);
        transact(data, 1);
    }

    @Override
    public final void onRequestResult(String[] strArr, int[] iArr, ObjectWrapper2 objectWrapper2) {
        Parcel data = obtainData();
        // Arguments go out in the order the remote side reads them: string array, int array, then
        // the wrapped object; reordering would misalign the parcel.
        data.writeStringArray(strArr);
        data.writeIntArray(iArr);
        ParcelUtils.writeStrongInterface(data, objectWrapper2);
        transact(data, 5);
    }
}
