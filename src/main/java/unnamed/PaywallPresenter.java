package unnamed;

import java.util.List;

/**
 * Presents a paywall: its layout and binding, its product configs, its purchase client, and the
 * product being bought (one-time or subscription).
 */
public abstract class PaywallPresenter {
    public IapClient iapClient;
    public Object viewBinding;
    public boolean isOneTimePurchase;
    public String productId;

    public abstract PaywallView getPaywallView();

    /** The remote-config IapConfig entries of the products on offer. */
    public abstract List getIapConfigs();

    public abstract void dismiss();
}
