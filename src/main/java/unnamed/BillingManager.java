package unnamed;

import android.app.Activity;

import java.util.HashMap;
import java.util.List;

/**
 * The app's in-house in-app purchase helper, one class under the names its callers give it
 * (EcoIap on the paywall, IapManager on the main screen, BillingHelper in the render screen's
 * offer dialog, the IAP client of the paywall layouts): the products on offer, the Play Billing
 * client (here the unpaid stand-in, {@link UnpaidStoreClient}), the screen's listeners and the
 * product details the store answered with.
 *
 * <p>Once connected, the after-connect step ({@link BillingRunnable}) tells the purchase listener
 * initBilling() and the billing listener whether an offered product is owned.
 */
public final class BillingManager implements IapClient {
    public final Activity activity;
    /** The Play Billing client. */
    public final StoreClient client = new UnpaidStoreClient();
    /** One-time (in-app) products on offer; null when none. */
    public List lifetimeProductIds;
    /** Subscriptions on offer; null when none. */
    public List subscriptionProductIds;
    /** Told initBilling() once billing is ready, then of purchases made or cancelled. */
    public Object purchaseListener;
    /** Told whether the user owns one of the offered products. */
    public Object billingListener;
    /** The offer dialog's callbacks: a purchase of the offered subscription, and its price. */
    public ActionCallback purchaseCallback;
    public PriceCallback priceCallback;
    /** The one-time product being bought ("" when none), to be consumed once bought. */
    public Object pendingProductId = "";
    /** Product details the store has answered with, by product id. */
    public final HashMap productDetails = new HashMap();
    private Runnable onConnected;

    public BillingManager(Activity activity) {
        this.activity = activity;
    }

    public StoreClient getClient() {
        return this.client;
    }

    /** Starts connecting; the step given to then() runs once the billing service is set up. */
    public BillingManager connect() {
        this.client.connect((Runnable) () -> {
            if (this.onConnected != null) {
                this.onConnected.run();
            }
        });
        return this;
    }

    public void then(Runnable step) {
        this.onConnected = step;
    }

    /** Connects with a listener of the connection state of its own. */
    public void startConnection(Object stateListener) {
        this.client.connect(stateListener);
    }

    @Override
    public void setPurchaseListener(Object listener) {
        this.purchaseListener = listener;
    }

    @Override
    public void setBillingListener(Object listener) {
        this.billingListener = listener;
    }

    /** Asks for a one-time product's details (its price); a ProductDetailsListener gets them. */
    @Override
    public void purchaseProduct(String productId, Object callback) {
        CommonUtils.queryPrimaryDetails(this, productId, details -> tell(callback, details));
    }

    /** Asks for a subscription's details (its price and offers); a ProductDetailsListener gets them. */
    @Override
    public void subscribe(String productId, Object callback) {
        CommonUtils.querySecondaryDetails(this, productId, details -> tell(callback, details));
    }

    private static void tell(Object callback, ProductInfo details) {
        if (callback instanceof ProductDetailsListener) {
            ((ProductDetailsListener) callback).onProductDetails(details);
        }
    }

    /** Starts the purchase flow of a subscription; the result says whether it started. */
    public BillingOutcome subscribe(String productId) {
        return this.client.launchFlow(this.activity, productId);
    }

    /** Ends the connection to the billing service when the screen goes away. */
    public void disconnect() {
        this.client.endConnection();
    }
}
