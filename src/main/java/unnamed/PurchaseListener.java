package unnamed;

/** Told of a completed purchase, or that the user cancelled the purchase flow. */
public interface PurchaseListener {
    void onPurchased(PurchaseModel purchase);

    void onCanceled();
}
