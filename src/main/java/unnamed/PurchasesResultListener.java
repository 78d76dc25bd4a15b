package unnamed;

import java.util.List;

/** Renamed billing PurchasesResponseListener: the outcome of a purchases query and its purchases. */
public interface PurchasesResultListener {
    void onPurchasesQueried(BillingOutcome result, List purchases);
}
