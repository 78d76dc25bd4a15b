package unnamed;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Step run once a screen's billing client is connected (kind 9; the first commit also calls it
 * BillingTask on the main screen and EcoIapInitListener on the paywall): the purchase listener is
 * told billing is ready (the paywall then loads its prices, the main screen its purchase check),
 * then the user's subscriptions, and failing those the one-time products, are queried; owning one
 * of the products on offer (state 1, purchased) is told to the billing listener and the purchase
 * listener, and to the offer dialog's purchase callback with the purchase.
 */
public final class BillingRunnable implements Runnable, PurchasesQueryListener {
    public final BillingManager billing;
    public final int kind;
    /** The product type being queried: "subs" first, then "inapp". */
    private String productType = "subs";

    public BillingRunnable(BillingManager billing, int kind) {
        this.billing = billing;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object listener = billing.purchaseListener;
        if (listener instanceof PricingHandler) {
            ((PricingHandler) listener).initBilling();
        } else if (listener instanceof BillingListener) {
            ((BillingListener) listener).initBilling();
        }
        checkPurchases();
    }

    /** Queries the user's purchases (subscriptions first) and tells who owns what; the paywall's restore. */
    public void checkPurchases() {
        productType = "subs";
        billing.client.queryPurchasesAsync(productType, this);
    }

    @Override
    public void onPurchasesQueried(BillingOutcome result, List purchases) {
        if (result.responseCode != 0) {
            return;
        }
        Purchase owned = findOffered(purchases, "subs".equals(productType) ? billing.subscriptionProductIds : billing.lifetimeProductIds);
        if (owned == null && "subs".equals(productType)) {
            productType = "inapp";
            billing.client.queryPurchasesAsync(productType, this);
            return;
        }
        boolean purchased = owned != null;
        if (billing.billingListener instanceof BillingListener) {
            ((BillingListener) billing.billingListener).setPurchased(purchased);
        }
        if (billing.purchaseListener instanceof ViewCallbackHost) {
            ((ViewCallbackHost) billing.purchaseListener).onPurchaseChecked(purchased);
        }
        if (owned != null && billing.purchaseCallback != null) {
            billing.purchaseCallback.onAction(owned);
        }
    }

    /** A purchased (state 1) purchase of one of the products, or null. */
    private static Purchase findOffered(List purchases, List products) {
        if (products == null) {
            return null;
        }
        for (Object item : purchases) {
            Purchase purchase = (Purchase) item;
            for (String product : purchase.c()) {
                if (purchase.a() == 1 && products.contains(product)) {
                    return purchase;
                }
            }
        }
        return null;
    }
}
