package unnamed;

import java.util.List;

/** Play Billing's purchases-query listener: the query's result and the purchases it found. */
public interface PurchasesQueryListener {
    void onPurchasesQueried(BillingOutcome result, List purchases);
}
