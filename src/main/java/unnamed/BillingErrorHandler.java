package unnamed;

import android.app.Activity;

/**
 * Told when billing fails on the paywall screen; kind tells which handler.
 */
public final class BillingErrorHandler {
    public final Activity activity;
    public final int kind;

    public BillingErrorHandler(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
