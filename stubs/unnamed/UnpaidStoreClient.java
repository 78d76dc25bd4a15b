package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play Billing client (Play Billing is not to be had here): a store where the
 * user owns nothing. The service never connects (no setup callback follows connect), every
 * purchases query answers OK with no purchases, a purchase flow cannot start (billing
 * unavailable), and since nothing is owned there is nothing to acknowledge or consume.
 *
 * <p>Only a test may say otherwise, through {@link #setOwnedPurchasesForTest}: then the service
 * connects and purchases queries answer with those purchases (a purchase flow still cannot
 * start).
 */
public final class UnpaidStoreClient implements StoreClient {
    /** Purchases a test says the user owns; null outside tests. */
    private static List<Purchase> ownedForTest;

    /** Test-only: makes every store connect and report these purchases as owned (null: none). */
    public static void setOwnedPurchasesForTest(List<Purchase> purchases) {
        ownedForTest = purchases;
    }

    /**
     * Outside tests the service never connects; a test's store answers a Runnable listener as Play
     * Billing answers its setup: later, on the main thread.
     */
    @Override
    public void connect(Object stateListener) {
        if (ownedForTest != null && stateListener instanceof Runnable) {
            new Handler(Looper.getMainLooper()).post((Runnable) stateListener);
        }
    }

    @Override
    public void queryPurchasesAsync(Object params, PurchasesQueryListener listener) {
        ArrayList owned = ownedForTest != null ? new ArrayList(ownedForTest) : new ArrayList();
        listener.onPurchasesQueried(new BillingOutcome(0), owned);
    }

    /** No store to buy from: BILLING_UNAVAILABLE (3). */
    @Override
    public BillingOutcome launchFlow(Activity activity, Object params) {
        return new BillingOutcome(3);
    }

    /** The service never connects, so a details query is never answered. */
    @Override
    public void queryProductDetails(String productType, String productId, ProductDetailsListener listener) {
    }

    @Override
    public void acknowledge(AcknowledgeRequest request, Object listener) {
    }

    @Override
    public void consume(Object listener, AesAssumption params) {
    }

    @Override
    public void endConnection() {
    }
}
