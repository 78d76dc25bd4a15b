/*
 * Binder proxy for a remote rewarded callback that sends a reward item, written with mo3.c, under
 * transaction code 4.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedCallbackProxy extends BaseProxy implements RewardedCallback {
    public RewardedCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback", 3);
    }

    @Override
    public final void notifyReward(hv4 item) {
        Parcel data = obtainParcel();
        mo3.c(data, item);
        transact(data, 4);
    }
}
