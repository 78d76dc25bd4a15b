package unnamed;

import com.obrinex.compressvideo.screen.onboard.OnboardActivity;

/**
 * Leaves OnboardActivity once its interstitial is over (ScreenAction 10 posts it): mode 0 after the
 * ad failed, mode 1 after it was closed, which also resets the ad manager. The paywall comes
 * next when its position is switched after the ad, else the main screen (as OnboardRunnable does
 * for Onboard3Activity).
 */
public final class OnboardActivityRunnable implements Runnable {
    public final OnboardActivity activity;
    public final int mode;

    public OnboardActivityRunnable(OnboardActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (activity.isSwitchPositionPaywall) {
            activity.openPaywall();
        } else {
            activity.openMainActivity();
        }
        if (mode == 1) {
            activity.getInterstitialAd().reset();
        }
    }
}
