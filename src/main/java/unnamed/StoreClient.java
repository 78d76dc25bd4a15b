package unnamed;

import android.app.Activity;

/**
 * The Play Billing client as the app's billing managers call it: connect, query the user's
 * purchases, start a purchase flow, acknowledge and consume them, and end the connection. Listener types are those of
 * the callers (the billing callbacks of MultiTaskHandler and the screens).
 */
public interface StoreClient {
    void connect(Object stateListener);

    void queryPurchasesAsync(Object params, PurchasesQueryListener listener);

    void acknowledge(AcknowledgeRequest request, Object listener);

    void consume(Object listener, AesAssumption params);

    /** Starts the purchase flow of the product in the params; the result says whether it started. */
    BillingOutcome launchFlow(Activity activity, Object params);

    /** Asks for the details of one product ("inapp" or "subs"); the listener gets them. */
    void queryProductDetails(String productType, String productId, ProductDetailsListener listener);

    void endConnection();
}
