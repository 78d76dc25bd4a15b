package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Lazy value lambdas of the splash, trim and video-view screens, one kind per lazy field: kind 1
 * is the splash screen's progress poller.
 */
public final class AdHolderFactory implements Function0<Object> {
    public final int kind;

    public AdHolderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                return new ImageLoader();
            case 0:
            case 2:
            case 3:
                // The splash, trim and video-view screens' interstitial ad manager.
                return new InterstitialAdManager();
            default:
                throw new IllegalStateException("no value for kind " + kind);
        }
    }
}
