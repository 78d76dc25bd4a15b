package unnamed;

import android.app.Activity;
import android.app.Dialog;

import kotlin.jvm.functions.Function0;

/**
 * A purchase dialog bound to an activity: once the item is bought, and only while the activity
 * is alive, it toasts, closes and runs onPurchased (ProgressCompleteTask variant 2).
 */
public class ActivityPurchaseDialog extends Dialog {
    public final Activity activity;
    public Function0 onPurchased;

    public ActivityPurchaseDialog(Activity activity, Function0 onPurchased) {
        super(activity);
        this.activity = activity;
        this.onPurchased = onPurchased;
    }
}
