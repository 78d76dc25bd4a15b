package unnamed;

/** Sets up billing on a paywall: its listeners, then the purchase of the chosen product. */
public interface BillingSetup {
    void setupBilling();
}
