/*
 * Turns incoming binder transactions into AdEventListener callbacks chosen by transaction code.
 * Codes 2 and 8 first read their argument and check that the parcel was fully read. Code 3 is
 * acknowledged with no callback. Each handled code gets a no-exception reply and returns true,
 * while an unknown code returns false so the caller can treat it as unhandled.
 */
package unnamed;

import android.os.Parcel;

public abstract class AdListenerStub extends Binder2 implements AdEventListener {
   public AdListenerStub() {
      super("com.google.android.gms.ads.internal.client.IAdListener");
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
      switch(code) {
      case 1:
         this.onAdClosed();
         break;
      case 2:
         int errorCode = data.readInt();
         ParcelUtils.checkFullyRead(data);
         this.onAdFailedToLoad(errorCode);
         break;
      case 3:
         break;
      case 4:
         this.onAdLoaded();
         break;
      case 5:
         this.onAdOpened();
         break;
      case 6:
         this.onAdClicked();
         break;
      case 7:
         this.onAdImpression();
         break;
      case 8:
         AdErrorParcel error = (AdErrorParcel)ParcelUtils.readParcelable(data, AdErrorParcel.CREATOR);
         ParcelUtils.checkFullyRead(data);
         this.onAdFailedToLoadWithError(error);
         break;
      case 9:
         this.onAdSwipeGestureClicked();
         break;
      default:
         return false;
      }

      reply.writeNoException();
      return true;
   }
}
