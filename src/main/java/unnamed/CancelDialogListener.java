/*
 * Forwards a dialog's cancel event to the DialogOwner given at construction by calling its
 * onDialogCancelled, whichever dialog was cancelled.
 */
package unnamed;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnCancelListener {
    public final DialogOwner dialogOwner;

    public CancelDialogListener(DialogOwner dialogOwner) {
        this.dialogOwner = dialogOwner;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialog) {
        this.dialogOwner.onDialogCancelled();
    }
}
