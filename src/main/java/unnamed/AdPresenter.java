package unnamed;

/**
 * What a screen does around its interstitial (InterstitialAdManager.activityHandler; ScreenAction
 * is the app's one): go on after the ad closes, go on after it failed or was skipped, close it
 * when premium was bought while it showed, open the paywall. Also the argument checks the
 * decompiled records call under this name.
 */
public abstract class AdPresenter {
    /** The ad was closed (or is skipped for a premium user): continue the screen's flow. */
    public abstract void runScreenAction();

    /** The ad failed or could not be shown, with the reason: continue without it. */
    public abstract void runScreenActionWith(String reason);

    /** The ad screen came back to the front: close it when premium was bought meanwhile. */
    public abstract void showAdIfNotPurchased();

    public abstract void openPaywallScreen();

    public static void checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
    }

    public static void checkNotEmpty(String string) {
        if (string == null || string.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
