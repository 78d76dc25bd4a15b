package unnamed;

/** Told when the user's purchases were updated. */
public interface MessageListener {
    void onPurchaseUpdated(PurchaseResult purchaseResult);
}
