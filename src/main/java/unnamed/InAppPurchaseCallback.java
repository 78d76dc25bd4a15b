package unnamed;

/** The purchase callback of the one-time purchase of the second layout. */
public final class InAppPurchaseCallback {
    public final SecondPaywallView view;
    public final PaywallPresenter presenter;
    public final int kind;
    public final boolean flag;

    public InAppPurchaseCallback(SecondPaywallView view, PaywallPresenter presenter, int kind, boolean flag) {
        this.view = view;
        this.presenter = presenter;
        this.kind = kind;
        this.flag = flag;
    }
}
