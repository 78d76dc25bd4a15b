package billing;

import unnamed.BillingListener;

/**
 * The main screen's premium-state listener, as its billing helper tells it: it is the helper's
 * billing listener ({@link BillingListener}), and the owned-purchases check's answer
 * (setPurchased) comes to it as onPurchaseChanged. The helper's other calls need nothing from it.
 */
public interface PremiumStateListener extends BillingListener {
    void onPurchaseChanged(boolean isPurchased);

    @Override
    default void setPurchased(boolean purchased) {
        onPurchaseChanged(purchased);
    }

    @Override
    default void initBilling() {
    }

    @Override
    default void onServiceDisconnected() {
    }

    @Override
    default void showBillingError() {
    }
}
