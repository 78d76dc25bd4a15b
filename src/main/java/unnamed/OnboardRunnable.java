/*
 * Acts on the onboarding activity according to a mode fixed when the Runnable is built. Both
 * navigation paths go to the paywall when isSwitchPositionPaywall is set and to the main activity
 * otherwise.
 */
package unnamed;

import com.obrinex.compressvideo.screen.onboard.Onboard3Activity;

public final class OnboardRunnable implements Runnable {
    /**
     * Chooses the branch in run: 0, 1, or any other value.
     */
    public final int mode;
    public final Onboard3Activity activity;

    public OnboardRunnable(Onboard3Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Mode 0 centres the scale pivots; after the interstitial, mode 1 (it failed) navigates and
        // any other mode (it was closed) navigates and then resets the ad manager.
        int i;

        Onboard3Activity activity;
        switch (this.mode) {
            case 0:
                i = Onboard3Activity.START_POSITION;
                activity = this.activity;
                // The pivot is half the width and half the height, so a 300 by 80 title scales
                // around (150, 40). A view reports a size of 0 until it has been laid out, so this
                // needs to run after layout. The twin view gets the same pivot values.
                float pivotX = (float)((Onboard3Binding)activity.getBinding()).tvTitleOb.getWidth() / 2.0F;
                float pivotY = (float)((Onboard3Binding)activity.getBinding()).tvTitleOb.getHeight() / 2.0F;
                ((Onboard3Binding)activity.getBinding()).tvTitleOb.setPivotX(pivotX);
                ((Onboard3Binding)activity.getBinding()).tvTitleOb.setPivotY(pivotY);
                ((Onboard3Binding)activity.getBinding()).tvTitleObFake.setPivotX(pivotX);
                ((Onboard3Binding)activity.getBinding()).tvTitleObFake.setPivotY(pivotY);
                break;
            case 1:
                activity = this.activity;
                // The flag is read when run executes, not when the Runnable is built.
                if (activity.isSwitchPositionPaywall) {
                    activity.openPaywall();
                } else {
                    activity.openMainActivity();
                }
                break;
            default:
                activity = this.activity;
                if (activity.isSwitchPositionPaywall) {
                    activity.openPaywall();
                } else {
                    activity.openMainActivity();
                }

                // Only this branch resets the interstitial, and it does so after the navigation
                // call.
                activity.getInterstitialAd().reset();
                break;
        }

    }
}
