package unnamed;

import android.app.Activity;

/**
 * Waits for a product's details and then launches its purchase: kind 0 the primary (one-time)
 * query, kind 1 the secondary (subscription) query. Built with a screen and the billing manager.
 */
public final class PurchaseCallback implements ProductDetailsListener {
    public final Activity activity;
    public final BillingManager manager;
    public final int kind;

    public PurchaseCallback(Activity activity, BillingManager manager, int kind) {
        this.activity = activity;
        this.manager = manager;
        this.kind = kind;
    }

    /** Called with the queried details; null details launch nothing. */
    @Override
    public void onProductDetails(ProductInfo details) {
        AppUtils.launchPurchaseFlow(manager, activity, details);
    }
}
