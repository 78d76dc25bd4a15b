package unnamed;

import com.obrinex.compressvideo.screen.onboard.Onboard1Activity;
import com.obrinex.compressvideo.screen.onboard.Onboard2Activity;
import com.obrinex.compressvideo.screen.onboard.Onboard3Activity;
import com.obrinex.compressvideo.screen.onboard.OnboardActivity;

/**
 * Result of the paywall an onboarding screen opens through its result launcher (the offer of an
 * ad, ScreenAction.openPaywallScreen); kind is the screen: 7 Onboard1Activity, 8
 * Onboard2Activity, 9 Onboard3Activity, 10 OnboardActivity. A user who bought premium there goes
 * on to the main screen, as purchasers do at the end of the onboarding.
 */
public final class OnboardResultCallback implements ActivityResultHandler {
    public final BaseActivity activity;
    public final int kind;

    public OnboardResultCallback(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        if (!AppHelper.isPremiumEnabled(this.activity, "PREFS_PURCHASED")) {
            return;
        }
        switch (this.kind) {
            case 7:
                ((Onboard1Activity) this.activity).navigateToMain();
                return;
            case 8:
                ((Onboard2Activity) this.activity).navigateToMain();
                return;
            case 9:
                ((Onboard3Activity) this.activity).openMain();
                return;
            default:
                ((OnboardActivity) this.activity).openMain();
        }
    }
}
