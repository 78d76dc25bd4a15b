package unnamed;

/** The purchase callback of the one-time purchase of the third layout. */
public final class InAppResultCallback {
    public final ThirdPaywallView view;
    public final int kind;
    public final PaywallPresenter presenter;

    public InAppResultCallback(ThirdPaywallView view, int kind, PaywallPresenter presenter) {
        this.view = view;
        this.kind = kind;
        this.presenter = presenter;
    }
}
