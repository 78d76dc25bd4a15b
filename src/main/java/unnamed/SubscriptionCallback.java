package unnamed;

/** The purchase callback of the subscription of the first layout. */
public final class SubscriptionCallback {
    public final FirstPaywallView view;
    public final PaywallPresenter presenter;
    public final int kind;
    public final boolean flag;

    public SubscriptionCallback(FirstPaywallView view, PaywallPresenter presenter, int kind, boolean flag) {
        this.view = view;
        this.presenter = presenter;
        this.kind = kind;
        this.flag = flag;
    }
}
