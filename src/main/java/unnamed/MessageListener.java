package unnamed;

/** Told when the user's purchases were updated, and when the purchase flow is complete. */
public interface MessageListener {
    void onPurchaseUpdated(PurchaseResult purchaseResult);

    void onComplete();
}
