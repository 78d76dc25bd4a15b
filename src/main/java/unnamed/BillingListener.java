package unnamed;

/**
 * Callback of the app's billing manager ({@link IapManager}): billing is set up, the service
 * disconnected, a billing error, and whether the user has bought premium.
 */
public interface BillingListener {
    void initBilling();

    void onServiceDisconnected();

    void showBillingError();

    void setPurchased(boolean purchased);
}
