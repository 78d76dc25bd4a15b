package unnamed;

/** A paywall view's actions: upgrade, close and back clicks, and the view shown or hidden. */
public interface PaywallActions {
    void onUpgradeClick();

    void onCloseClick();

    void onBackClick();

    void onShow();

    void onHide();
}
