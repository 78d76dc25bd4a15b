package unnamed;

import com.obrinex.compressvideo.screen.paywall.PaywallActivity;

/**
 * The onboarding paywall's time-out (kind 18), run ten seconds after it opened: a user who has
 * not tapped anything and has no offer dialog open leaves it as on closing it (result 2002, after
 * which the onboarding goes on to the main screen).
 */
public final class OnboardTimeoutTask implements Runnable {
    public final PaywallActivity activity;
    public final int kind;

    public OnboardTimeoutTask(PaywallActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.activity.isActive() && !this.activity.isBackPressed && !this.activity.isDialogShowing) {
            PaywallActivity.handleClose(this.activity);
        }
    }
}
