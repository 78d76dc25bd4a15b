package unnamed;

/**
 * Callback of a full-screen ad (the Mobile Ads full-screen content callback role): the ad was
 * shown, made an impression, was dismissed, or failed to show. Each event does nothing unless a
 * subclass handles it.
 */
public abstract class FullScreenCallback {
    public void onAdShowed() {
    }

    public void onAdImpression() {
    }

    public void onAdDismissed() {
    }

    public void onAdFailedToShow(MediationError adError) {
    }
}
