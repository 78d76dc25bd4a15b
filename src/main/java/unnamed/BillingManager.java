package unnamed;

import java.util.HashMap;

/**
 * The billing manager of the paywall and render screens: the Play Billing client, the product the
 * user is buying ("" when none), the listener told of purchases, and the holder of the listeners
 * waiting for acknowledgements.
 */
public final class BillingManager {
    private final StoreClient client;
    public Object pendingProductId = "";
    public Object purchaseListener;
    public Object listenerHolder;
    /** Product details the store has answered with, by product id. */
    public final HashMap productDetails = new HashMap();

    public BillingManager(StoreClient client) {
        this.client = client;
    }

    public StoreClient getClient() {
        return this.client;
    }

    /** Ends the connection to the billing service. */
    public void disconnect() {
        this.client.endConnection();
    }
}
