package unnamed;

import android.view.View;

import com.obrinex.compressvideo.screen.paywall.PaywallActivity;

/**
 * The paywall's callbacks, by kind: 0 the offer dialog (PaywallDialog) and 1 the sale dialog
 * (PaywallDialog2, told the offer's outcome) report back: a user now premium leaves the paywall
 * as on closing it; 3 the close button is shown, a second after the prices appeared.
 */
public final class PaywallCallbackHandler implements ResultSupplier, ActionCallback {
    public final PaywallActivity activity;
    public final int kind;

    public PaywallCallbackHandler(PaywallActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 3) {
            if (this.activity.binding != null) {
                BundleUtils.fadeIn((View) this.activity.binding.imgClose);
            }
        } else if (AppHelper.isPremiumEnabled(this.activity, "PREFS_PURCHASED") && this.activity.isActive()) {
            PaywallActivity.handleClose(this.activity);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The sale dialog's outcome (kind 1); the paywall goes by the premium flag, not the value. */
    @Override
    public Object onAction(Object outcome) {
        return invoke();
    }
}
