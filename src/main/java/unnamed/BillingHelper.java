package unnamed;

import android.app.Activity;

import java.util.List;

/**
 * Billing client of the render screen's subscription offer dialog: the products it sells, the
 * callbacks told of the price and of a purchase, and the Play Billing client (which answers
 * unpaid here: {@link UnpaidStoreClient}, so it never finishes connecting and no flow starts).
 */
public final class BillingHelper {
    public final Activity activity;
    public final StoreClient client = new UnpaidStoreClient();
    public List inAppSkus;
    public List subscriptionSkus;
    public ActionCallback purchaseCallback;
    public PriceCallback priceCallback;
    public Runnable onConnected;

    public BillingHelper(Activity activity) {
        this.activity = activity;
    }

    /** Starts connecting; the step given to then() runs once the billing service is set up. */
    public BillingHelper connect() {
        client.connect((Runnable) () -> {
            if (onConnected != null) {
                onConnected.run();
            }
        });
        return this;
    }

    public void then(Runnable step) {
        this.onConnected = step;
    }

    /** Starts the purchase flow of the subscription; the result says whether it started. */
    public BillingOutcome subscribe(String productId) {
        return client.launchFlow(activity, productId);
    }

    /** Ends the connection when the render screen goes away. */
    public void disconnect() {
        client.endConnection();
    }
}
