/*
 * Binder stub that receives banner callbacks for the descriptor given to the superclass and
 * forwards them to a mediation banner listener. onTransact decodes each known transaction code and
 * checks that the parcel was fully read. It stores any delivered view or interscroller ad on the
 * holder, then calls the listener. Unknown codes return false. Handled codes write a no-exception
 * reply and return true.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.view.View;

public final class RtbBannerCallbackStub extends Binder2 implements BannerCallback {
   public final BannerAdHolder adapter;
   public final BannerListener listener;

   public RtbBannerCallbackStub(BannerAdHolder adapter, BannerListener listener) {
      super("com.google.android.gms.ads.internal.mediation.client.rtb.IBannerCallback");
      this.adapter = adapter;
      this.listener = listener;
   }

   @Override
   public final boolean onTransact(int transactionCode, Parcel data, Parcel reply) {
      InterscrollerAd interscrollerAd = null;
      BannerAdHolder adapter = this.adapter;
      BannerListener listener = this.listener;
      switch (transactionCode) {
         case 1:
            // Code 1 carries the banner view as a wrapped binder. It is unwrapped into
            // adapter.bannerView before the listener is told the ad is ready.
            WrappedBinder wrappedView = BinderWrapper.fromBinder(data.readStrongBinder());
            ParcelUtils.checkFullyRead(data);
            adapter.bannerView = (View) BinderWrapper.unwrap(wrappedView);
            ((MediationBannerListener) listener.callback).onAdReady();
            break;
         case 2:
            String message = data.readString();
            ParcelUtils.checkFullyRead(data);
            ((MediationBannerListener) listener.callback).onAdFailed(0, message);
            break;
         case 3:
            RewardItem item = (RewardItem) ParcelUtils.createTyped(data, RewardItem.CREATOR);
            ParcelUtils.checkFullyRead(data);
            // Code 3 goes through onAdLoaded, which passes the reward item to the listener's
            // onAdError.
            onAdLoaded(item);
            break;
         case 4:
            IBinder binder = data.readStrongBinder();
            // A null binder leaves interscrollerAd null, and the listener is still told the ad is
            // ready.
            if (binder != null) {
               IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
               // A binder in the same process returns its local object. Any other binder is
               // wrapped in a new InterscrollerAd.
               if (localInterface instanceof InterscrollerAd) {
                  interscrollerAd = (InterscrollerAd) localInterface;
               } else {
                  interscrollerAd = new InterscrollerAd(binder);
               }
            }

            ParcelUtils.checkFullyRead(data);
            adapter.interscrollerAd = interscrollerAd;
            ((MediationBannerListener) listener.callback).onAdReady();
            break;
         default:
            return false;
      }

      reply.writeNoException();
      return true;
   }

   @Override
   public final void onAdLoaded(RewardItem item) {
      ((MediationBannerListener) this.listener.callback).onAdError(item);
   }
}
