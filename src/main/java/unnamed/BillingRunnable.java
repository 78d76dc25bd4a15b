package unnamed;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Step run once the offer dialog's billing client is connected (kind 9): the user's
 * subscriptions are queried, and one of the products on offer already bought (state 1,
 * purchased) counts as the purchase.
 */
public final class BillingRunnable implements Runnable, PurchasesQueryListener {
    public final BillingHelper billing;
    public final int kind;

    public BillingRunnable(BillingHelper billing, int kind) {
        this.billing = billing;
        this.kind = kind;
    }

    @Override
    public void run() {
        billing.client.queryPurchasesAsync("subs", this);
    }

    @Override
    public void onPurchasesQueried(BillingOutcome result, List purchases) {
        if (result.responseCode != 0 || billing.subscriptionSkus == null || billing.purchaseCallback == null) {
            return;
        }
        for (Object item : purchases) {
            Purchase purchase = (Purchase) item;
            for (String product : purchase.c()) {
                if (purchase.a() == 1 && billing.subscriptionSkus.contains(product)) {
                    billing.purchaseCallback.onAction(purchase);
                    return;
                }
            }
        }
    }
}
