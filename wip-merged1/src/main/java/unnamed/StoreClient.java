package unnamed;

/**
 * The Play Billing client as the app's billing managers call it: connect, query the user's
 * purchases, acknowledge and consume them, and end the connection. Listener types are those of
 * the callers (the billing callbacks of MultiTaskHandler and the screens).
 */
public interface StoreClient {
    void connect(Object stateListener);

    void queryPurchasesAsync(Object params, PurchasesQueryListener listener);

    void acknowledge(AcknowledgeRequest request, Object listener);

    void consume(Object listener, AesAssumption params);

    void endConnection();
}
