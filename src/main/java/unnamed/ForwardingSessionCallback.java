/*
 * Relays selected ad lifecycle events from the listener base class to a RewardedVideoListener,
 * tagging each with a new WrappedContext around the stored session. Load failures, loads, opens,
 * clicks, closes, leaving the app, video start and completion, and rewards are forwarded; the
 * other callbacks are empty overrides. Every forwarding method checks the delegate for null first,
 * so a null delegate makes every callback do nothing.
 */
package unnamed;

public final class ForwardingSessionCallback extends AdListenerStub {
    public final RewardedVideoListener delegate;
    public final AdSession session;

    public ForwardingSessionCallback(AdSession session, RewardedVideoListener delegate) {
        this.session = session;
        this.delegate = delegate;
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        RewardedVideoListener rewardedVideoListener = this.delegate;
        if (rewardedVideoListener != null) {
            // A new WrappedContext is built for each event, so the delegate receives a distinct
            // wrapper object on every call, all around the same session.
            rewardedVideoListener.onAdFailedToLoad(new WrappedContext(this.session), errorCode);
        }
    }

    @Override
    public final void onVideoPlay() {
    }

    @Override
    public final void onUnconfirmedClick(String str) {
    }

    @Override
    public final void onAdFailedWithMessage(int i, String str) {
    }

    @Override
    public final void onAdLoaded() {
        RewardedVideoListener rewardedVideoListener = this.delegate;
        if (rewardedVideoListener != null) {
            rewardedVideoListener.onAdLoaded(new WrappedContext(this.session));
        }
    }

    @Override
    public final void onCustomClick(ParcelableBinder parcelableBinder, String str) {
    }

    @Override
    public final void onAdOpened() {
        RewardedVideoListener rewardedVideoListener = this.delegate;
        if (rewardedVideoListener != null) {
            rewardedVideoListener.onAdOpened(new WrappedContext(this.session));
        }
    }

    @Override
    public final void onAdFailedToShow(int i) {
    }

    @Override
    public final void onAppEvent(String str, String str2) {
    }

    @Override
    public final void onAdClicked() {
        RewardedVideoListener rewardedVideoListener = this.delegate;
        if (rewardedVideoListener != null) {
            rewardedVideoListener.onAdClicked(new WrappedContext(this.session));
        }
    }

    @Override
    public final void onRewardGranted(ResultItem resultItem) {
    }

    @Override
    public final void onAdClosed() {
        RewardedVideoListener rewardedVideoListener = this.delegate;
        if (rewardedVideoListener != null) {
            rewardedVideoListener.onAdClosed(new WrappedContext(this.session));
        }
    }

    @Override
    public final void onLoadError(hv4 error) {
    }

    @Override
    public final void onVideoPause() {
    }

    @Override
    public final void onVideoEnd() {
    }

    @Override
    public final void onAdLeftApplication() {
        RewardedVideoListener rewardedVideoListener = this.delegate;
        if (rewardedVideoListener != null) {
            rewardedVideoListener.onAdLeftApplication(new WrappedContext(this.session));
        }
    }

    @Override
    public final void onVideoStarted() {
        RewardedVideoListener rewardedVideoListener = this.delegate;
        if (rewardedVideoListener != null) {
            rewardedVideoListener.onVideoStarted(new WrappedContext(this.session));
        }
    }

    @Override
    public final void onRewarded(MetadataItem metadataItem) {
        RewardedVideoListener rewardedVideoListener = this.delegate;
        if (rewardedVideoListener != null) {
            rewardedVideoListener.onRewarded(new WrappedContext(this.session), new ResultItem(metadataItem.getType(), metadataItem.getAmount()));
        }
    }

    @Override
    public final void onVideoCompleted() {
        RewardedVideoListener rewardedVideoListener = this.delegate;
        if (rewardedVideoListener != null) {
            rewardedVideoListener.onVideoCompleted(new WrappedContext(this.session));
        }
    }

    @Override
    public final void onUnconfirmedClickCancelled() {
    }

    @Override
    public final void onShowError(hv4 error) {
    }
}
