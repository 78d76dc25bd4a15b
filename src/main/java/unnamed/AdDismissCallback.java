package unnamed;

import com.obrinex.compressvideo.screen.onboard.Onboard1Activity;
import com.obrinex.compressvideo.screen.onboard.Onboard2Activity;
import com.obrinex.compressvideo.screen.onboard.Onboard3Activity;
import com.obrinex.compressvideo.screen.onboard.OnboardActivity;

/**
 * The onboarding interstitial's callback: when the ad fails (or was no longer loaded) onboarding
 * goes on as after the ad (as ScreenAction 7-10 do): to the paywall when its position is switched
 * after the ad, else to the main screen. kind picks the screen:
 * 7 Onboard1Activity, 8 Onboard2Activity, 9 Onboard3Activity, 10 OnboardActivity.
 */
public final class AdDismissCallback {
    public final Object activity;
    public final int kind;

    public AdDismissCallback(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onFailed(String message) {
        switch (this.kind) {
            case 7: {
                Onboard1Activity screen = (Onboard1Activity) this.activity;
                if (screen.isSwitchPositionPaywall) {
                    screen.openPaywall();
                } else {
                    screen.openMainActivity();
                }
                return;
            }
            case 8: {
                Onboard2Activity screen = (Onboard2Activity) this.activity;
                if (screen.isSwitchPositionPaywall) {
                    screen.openPaywall();
                } else {
                    screen.openMainActivity();
                }
                return;
            }
            case 9: {
                Onboard3Activity screen = (Onboard3Activity) this.activity;
                if (screen.isSwitchPositionPaywall) {
                    screen.openPaywall();
                } else {
                    screen.openMainActivity();
                }
                return;
            }
            default: {
                OnboardActivity screen = (OnboardActivity) this.activity;
                if (screen.isSwitchPositionPaywall) {
                    screen.openPaywall();
                } else {
                    screen.openMainActivity();
                }
            }
        }
    }
}
