/*
 * Handles clicks on the pro dialog. Type 0 is the Pro button and any other type is Close. Both
 * paths close the dialog and run the optional dismiss callback. The Pro path first logs an
 * analytics event and finally runs onProCallback.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Lớp chuyên quản lý các sự kiện Click của cả PRO DIALOG
 */
public final class ProDialogClickListener implements ActionCallback {

   public final int type;
   public final ProDialogHost hostDialog;

   public ProDialogClickListener(ProDialogHost hostDialog, int type) {
      this.hostDialog = hostDialog;
      this.type = type;
   }

   @Override
   public Object onAction(Object object) {

      switch (type) {
         case 0: {
            // Pro
            UnitResult unit = UnitResult.INSTANCE;
            Bundle bundle = new Bundle();
            FirebaseAnalytics firebase = AnalyticsHolder.firebaseAnalytics;
            // If analytics was never set, throwUninitialized reports it; the throw after it ends
            // this path should that call return.
            if (firebase == null) {
               ImageLoader.throwUninitialized("firebaseAnalytics");
               throw null;
            }
            firebase.logEvent("LibraryScr_LimitDlg_Pro_Clicked", bundle);
            // The dialog closes and the dismiss callback runs before onProCallback, so the Pro
            // action starts after the dialog is gone.
            hostDialog.closeDialog(false, false);
            KmmGenericMap dismissLambda = hostDialog.onDismissCallback;
            if (dismissLambda != null) {
               dismissLambda.invoke();
            }
            hostDialog.onProCallback.invoke();
            return unit;
         }
         default: {
            // Close
            UnitResult unit = UnitResult.INSTANCE;
            hostDialog.closeDialog(false, false);
            KmmGenericMap dismissLambda = hostDialog.onDismissCallback;
            if (dismissLambda != null) {
               dismissLambda.invoke();
            }
            return unit;
         }
      }
   }
}
