package unnamed;

import android.content.Intent;

/**
 * Fills the intent of the paywall an onboarding screen opens after its last page (kind: the
 * screen, 6 Onboard1Activity, 7 Onboard2Activity, 8 Onboard3Activity, 9 OnboardActivity): the
 * onboarding position, so the paywall shows the onboarding products and answers with the
 * onboarding result codes (2000 closed with its close button, 2001 back, 2002 left otherwise,
 * e.g. on its time-out).
 */
public final class IntentConfigurator {
    public final int kind;

    public IntentConfigurator(int kind) {
        this.kind = kind;
    }

    public void configure(Intent intent) {
        intent.putExtra("EXTRA_IAP_SCREEN", "Onboard");
        intent.putExtra("EXTRA_IS_FROM_ONBOARD", true);
        intent.putExtra("EXTRA_PAYWALL_POSITION", "PREFS_TYPE_PAYWALL_ONBOARD");
    }
}
