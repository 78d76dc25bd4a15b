package unnamed;

import android.app.Dialog;
import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * A purchase dialog shown over any context: once the item is bought it toasts, runs onPurchased
 * and closes (ProgressCompleteTask variant 0).
 */
public class PurchaseDialog extends Dialog {
    public final Context context;
    public Function0 onPurchased;

    public PurchaseDialog(Context context, Function0 onPurchased) {
        super(context);
        this.context = context;
        this.onPurchased = onPurchased;
    }
}
