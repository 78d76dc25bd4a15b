/*
 * Keeps the views of the two-plan paywall that its users read: the root, the two plan buttons, the
 * background image, the continue text, and the trial and price texts. The constructor receives all
 * twenty views of the layout and stores eight of them under new names.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout_paywall_10, the two-plan paywall: the two plan buttons, the continue
 * button, the price texts and the background image.
 */
public final class PaywallIap1Binding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout btnFirst;
    public final ConstraintLayout btnSecond;
    public final AppCompatImageView imgBg;
    public final AppCompatTextView btnContinue;
    public final AppCompatTextView trialText;
    public final AppCompatTextView priceLabel;
    public final AppCompatTextView priceText;

    /**
     * Parameters follow the layout's view ids. The plan containers become btnFirst and btnSecond
     * here, rather than optionFirst and optionSecond as in the other paywall bindings.
     */
    public PaywallIap1Binding(ConstraintLayout root, ConstraintLayout btnIap1, ConstraintLayout btnIap2,
            AppCompatImageView imgBg, ProgressBar progress, ProgressBar progress1, ProgressBar progress2,
            AppCompatTextView tvCancelAny, AppCompatTextView tvContinue, AppCompatTextView tvDayTrial,
            AppCompatTextView tvDesPrice1, AppCompatTextView tvDescriptionPrice, AppCompatTextView tvPrice1,
            AppCompatTextView tvPrice2, AppCompatTextView tvSavePercent, AppCompatTextView tvTime1,
            AppCompatTextView tvTime2, AppCompatTextView tvTimePlan1, AppCompatTextView tvTimePlan2,
            View view1) {
        this.root = root;
        this.btnFirst = btnIap1;
        this.btnSecond = btnIap2;
        this.imgBg = imgBg;
        this.btnContinue = tvContinue;
        // trialText is tvDayTrial, priceLabel is tvDesPrice1 and priceText is tvDescriptionPrice.
        // Code that fills in the trial or the price must go through these names.
        this.trialText = tvDayTrial;
        this.priceLabel = tvDesPrice1;
        this.priceText = tvDescriptionPrice;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
