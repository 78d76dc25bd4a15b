package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.obrinex.compressvideo.screen.paywall.PaywallActivity;

/**
 * Click on a plan of a two-plan paywall layout (the two-plan, auto-renew, free-trial switch and
 * features layouts): option 0 or 1 selects that plan, which the continue button then buys
 * (PaywallActivity.retryCount: 0 the first product, 1 the second); option 2, the auto-renew or
 * free-trial card, switches to the other plan. The selected plan's view is marked selected.
 */
public final class PlanClickHandler implements ActionCallback {
    public final PaywallActivity activity;
    public final ViewBinding binding;
    public final int option;

    public PlanClickHandler(PaywallActivity activity, ViewBinding binding, int option) {
        this.activity = activity;
        this.binding = binding;
        this.option = option;
    }

    @Override
    public Object onAction(Object view) {
        int plan = this.option == 2 ? 1 - this.activity.retryCount : this.option;
        this.activity.retryCount = plan;
        View first;
        View second;
        View card = null;
        if (this.binding instanceof PaywallIap1Binding) {
            first = ((PaywallIap1Binding) this.binding).btnFirst;
            second = ((PaywallIap1Binding) this.binding).btnSecond;
        } else if (this.binding instanceof PaywallAutoRenewBinding) {
            first = ((PaywallAutoRenewBinding) this.binding).optionFirst;
            second = ((PaywallAutoRenewBinding) this.binding).optionSecond;
            card = ((PaywallAutoRenewBinding) this.binding).optionThird;
        } else if (this.binding instanceof PaywallFreeTrialSwitchBinding) {
            first = ((PaywallFreeTrialSwitchBinding) this.binding).optionFirst;
            second = ((PaywallFreeTrialSwitchBinding) this.binding).optionSecond;
            card = ((PaywallFreeTrialSwitchBinding) this.binding).optionThird;
        } else {
            first = ((PaywallFeaturesBinding) this.binding).optionFirst;
            second = ((PaywallFeaturesBinding) this.binding).optionSecond;
        }
        first.setSelected(plan == 0);
        second.setSelected(plan == 1);
        if (card != null) {
            // The card is on while the first plan (the one with the trial) is selected.
            card.setSelected(plan == 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
