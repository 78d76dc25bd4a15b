package unnamed;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Stand-in for the Play Billing client (Play Billing is not to be had here): a store where the
 * user owns nothing. The service never connects (no setup callback follows connect), every
 * purchases query answers OK with no purchases, a purchase flow cannot start (billing
 * unavailable), and since nothing is owned there is nothing to
 * acknowledge or consume.
 */
public final class UnpaidStoreClient implements StoreClient {
    @Override
    public void connect(Object stateListener) {
    }

    @Override
    public void queryPurchasesAsync(Object params, PurchasesQueryListener listener) {
        listener.onPurchasesQueried(new BillingOutcome(0), new ArrayList());
    }

    /** No store to buy from: BILLING_UNAVAILABLE (3). */
    @Override
    public BillingOutcome launchFlow(Activity activity, Object params) {
        return new BillingOutcome(3);
    }

    /** The service never connects, so a details query is never answered. */
    @Override
    public void queryProductDetails(String productType, String productId, ProductDetailsListener listener) {
    }

    @Override
    public void acknowledge(AcknowledgeRequest request, Object listener) {
    }

    @Override
    public void consume(Object listener, AesAssumption params) {
    }

    @Override
    public void endConnection() {
    }
}
