package unnamed;

import android.content.DialogInterface;

/** A dialog's cancel button: closes the dialog and does nothing else. */
public final class NegativeClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
