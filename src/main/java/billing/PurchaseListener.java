package billing;

import unnamed.PurchaseModel;

/**
 * Listener of the purchases the billing helper reports: one updated (null when none), an error,
 * and one completed.
 */
public interface PurchaseListener {
    void onPurchaseUpdated(PurchaseModel purchaseModel);

    void onError(String message);

    void onPurchaseSuccess(PurchaseModel purchaseModel);
}
