package billing;

/** The billing library's premium listener: told whether the user owns premium (a purchase check or a purchase). */
public interface PremiumStateListener {
    void onPurchaseChanged(boolean isPurchased);
}
