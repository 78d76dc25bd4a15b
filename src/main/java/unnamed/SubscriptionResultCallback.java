package unnamed;

/** The purchase callback of the subscription of the second layout. */
public final class SubscriptionResultCallback {
    public final SecondPaywallView view;
    public final int kind;
    public final PaywallPresenter presenter;

    public SubscriptionResultCallback(SecondPaywallView view, int kind, PaywallPresenter presenter) {
        this.view = view;
        this.kind = kind;
        this.presenter = presenter;
    }
}
