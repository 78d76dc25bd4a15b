package unnamed;

import com.obrinex.compressvideo.screen.onboard.Onboard1Activity;

/**
 * Leaves Onboard1Activity once its interstitial is over (ScreenAction 7 posts it): mode 1 after the
 * ad failed, mode 2 after it was closed, which also resets the ad manager. The paywall comes
 * next when its position is switched after the ad, else the main screen (as OnboardRunnable does
 * for Onboard3Activity).
 */
public final class Onboard1Runnable implements Runnable {
    public final Onboard1Activity activity;
    public final int mode;

    public Onboard1Runnable(Onboard1Activity activity, int mode) {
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
        if (mode == 2) {
            activity.getInterstitialAd().reset();
        }
    }
}
