/*
 * Turns incoming binder transactions into calls on the RewardedVideoListener methods that
 * subclasses implement. handleTransaction reads the arguments for each code in order from the
 * request parcel, calls enforceNoDataAvail and then the callback, and writes a no-exception reply.
 * Unknown codes return false without writing a reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public abstract class RewardedVideoListenerStub extends Binder2 implements RewardedVideoListener {
   
   public RewardedVideoListenerStub() {
      super("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
   }
   
   @Override
   public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
      switch(i) {
         case 1: {
            // Most codes begin with a strong binder, wrapped through OfflineRequest.asInterface
            // and passed as the callback's first argument.
            ObjectWrapper2 objectWrapper2 = OfflineRequest.asInterface(parcel.readStrongBinder());
            ParcelUtils.enforceNoDataAvail(parcel);
            this.onInitializationSucceeded(objectWrapper2);
            break;
         }
         case 2:
            // The binder and the int are read and discarded, since onInitializationFailed takes no
            // arguments.
            OfflineRequest.asInterface(parcel.readStrongBinder());
            parcel.readInt();
            ParcelUtils.enforceNoDataAvail(parcel);
            this.onInitializationFailed();
            break;
         case 3: {
            ObjectWrapper2 objectWrapper2 = OfflineRequest.asInterface(parcel.readStrongBinder());
            ParcelUtils.enforceNoDataAvail(parcel);
            onAdLoaded(objectWrapper2);
            break;
         }
         case 4: {
            ObjectWrapper2 objectWrapper2 = OfflineRequest.asInterface(parcel.readStrongBinder());
            ParcelUtils.enforceNoDataAvail(parcel);
            onAdOpened(objectWrapper2);
            break;
         }
         case 5: {
            ObjectWrapper2 objectWrapper2 = OfflineRequest.asInterface(parcel.readStrongBinder());
            ParcelUtils.enforceNoDataAvail(parcel);
            onVideoStarted(objectWrapper2);
            break;
         }
         case 6: {
            ObjectWrapper2 objectWrapper2 = OfflineRequest.asInterface(parcel.readStrongBinder());
            ParcelUtils.enforceNoDataAvail(parcel);
            onAdClosed(objectWrapper2);
            break;
         }
         case 7: {
            ObjectWrapper2 objectWrapper2 = OfflineRequest.asInterface(parcel.readStrongBinder());
            // The reward item is built from the parcel with ResultItem.CREATOR and passed along
            // with the binder.
            ResultItem resultItem = (ResultItem) ParcelUtils.createParcelable(parcel, ResultItem.CREATOR);
            ParcelUtils.enforceNoDataAvail(parcel);
            onRewarded(objectWrapper2, resultItem);
            break;
         }
         case 8: {
            ObjectWrapper2 objectWrapper2 = OfflineRequest.asInterface(parcel.readStrongBinder());
            ParcelUtils.enforceNoDataAvail(parcel);
            onAdLeftApplication(objectWrapper2);
            break;
         }
         case 9: {
            ObjectWrapper2 objectWrapper2 = OfflineRequest.asInterface(parcel.readStrongBinder());
            // The error code follows the binder in the parcel.
            int errorCode = parcel.readInt();
            ParcelUtils.enforceNoDataAvail(parcel);
            onAdFailedToLoad(objectWrapper2, errorCode);
            break;
         }
         case 10:
            // The binder is read but not passed on, since onVideoCompleted takes no arguments.
            OfflineRequest.asInterface(parcel.readStrongBinder());
            ParcelUtils.enforceNoDataAvail(parcel);
            onVideoCompleted();
            break;
         case 11: {
            ObjectWrapper2 objectWrapper2 = OfflineRequest.asInterface(parcel.readStrongBinder());
            ParcelUtils.enforceNoDataAvail(parcel);
            onAdClicked(objectWrapper2);
            break;
         }
         case 12:
            // Only a Bundle is read here and no callback runs, yet the reply still reports
            // success.
            Bundle bundle = (Bundle)ParcelUtils.createParcelable(parcel, Bundle.CREATOR);
            ParcelUtils.enforceNoDataAvail(parcel);
            break;
         case 13: {
            ObjectWrapper2 objectWrapper2 = OfflineRequest.asInterface(parcel.readStrongBinder());
            ParcelUtils.enforceNoDataAvail(parcel);
            onAdImpression(objectWrapper2);
            break;
         }
         default:
            return false;
      }
      
      // Every handled code reaches this point, so the reply starts with a no-exception marker
      // before true is returned.
      parcel2.writeNoException();
      return true;
   }
}
