package unnamed;

/** The purchase callback of the subscription of the third layout. */
public final class SubscriptionListener {
    public final ThirdPaywallView view;
    public final PaywallPresenter presenter;
    public final int kind;
    public final boolean flag;

    public SubscriptionListener(ThirdPaywallView view, PaywallPresenter presenter, int kind, boolean flag) {
        this.view = view;
        this.presenter = presenter;
        this.kind = kind;
        this.flag = flag;
    }
}
