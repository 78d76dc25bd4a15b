package unnamed;

/**
 * The paywall's in-app purchase client: the listeners told of purchases and of billing state,
 * buying a one-time product and subscribing.
 */
public interface IapClient {
    void setPurchaseListener(Object listener);

    void setBillingListener(Object listener);

    void purchaseProduct(String productId, Object callback);

    void subscribe(String productId, Object callback);
}
