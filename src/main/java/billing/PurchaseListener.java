package billing;

import unnamed.PurchaseModel;

/** The billing library's purchase listener: a purchase updated, succeeded, or an error. */
public interface PurchaseListener {
    void onPurchaseUpdated(PurchaseModel purchaseModel);

    void onError(String message);

    void onPurchaseSuccess(PurchaseModel purchaseModel);
}
