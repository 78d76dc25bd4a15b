/*
 * Client binder proxy with two one-way style calls. sendSignal sends obtainData's parcel as it is
 * with transaction code 1. sendReward first writes the reward item as an interface and sends with
 * code 2.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ServiceProxy extends BaseProxy implements RemoteCallback {
    public ServiceProxy(IBinder iBinder, String iInterfaceDescriptor, int method) {
        super(iBinder, iInterfaceDescriptor, method);
    }

    @Override
    public final void sendReward(RewardItem rewardItem) {
        Parcel parcel = obtainData();
        ParcelUtils.writeInterface(parcel, rewardItem);
        sendTransaction(parcel, 2);
    }

    @Override
    public final void sendSignal() {
        sendTransaction(obtainData(), 1);
    }
}
