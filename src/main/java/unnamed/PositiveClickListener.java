/*
 * Adapts a ResultSupplier to a dialog button, so clicking the button calls the supplier.
 */
package unnamed;

import android.content.DialogInterface;

/** A dialog's confirm button (kind 0): runs the confirmed action. */
public final class PositiveClickListener implements DialogInterface.OnClickListener {
    public final ResultSupplier action;
    public final int kind;

    public PositiveClickListener(ResultSupplier action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and button id are not read, and the supplier's result is dropped.
        action.invoke();
    }
}
