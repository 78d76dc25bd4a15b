package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The render screen's offer dialog callbacks, by kind: clicks 0 continue (starts the purchase),
 * 1 close, 2 the dimmed area (cancel); 3 the price of the subscription (or that it can't be had);
 * 4 a purchase of it.
 */
public final class PaywallClickListener implements ActionCallback, PriceCallback {
    public final PaywallDialog dialog;
    public final int kind;

    public PaywallClickListener(PaywallDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object onAction(Object value) {
        PaywallDialog dialog = this.dialog;
        switch (kind) {
            case 0:
                // The subscription's details are asked for (unless known) and its purchase flow
                // starts with them.
                dialog.resetLoadingState();
                AppUtils.launchPurchaseByOfferRetry(dialog.billingClient, dialog.activity, "sub_1week_7days_2024");
                break;
            case 1:
                PaywallDialog.onCloseClicked(dialog, (View) value);
                break;
            case 2:
                PaywallDialog.onCancelClicked(dialog, (View) value);
                break;
            case 4:
                dialog.onPurchaseSuccess();
                break;
            default:
                // The price could not be had: the offer stays without it.
                BundleUtils.hide((ProgressBar) dialog.binding.progressBar);
                break;
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public void onAction() {
        onAction(null);
    }

    @Override
    public void bindState(PriceInfo price) {
        ((AppCompatTextView) dialog.binding.descriptionText).setText(price.price);
    }
}
