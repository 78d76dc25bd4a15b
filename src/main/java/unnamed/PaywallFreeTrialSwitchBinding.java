/*
 * Keeps the views of the free-trial switch paywall that its users read: the root, the two plan
 * containers, the free-trial card as the third option, the background image, the continue text and
 * three price texts. The constructor takes all twenty-three views of the layout and stores nine of
 * them. The switch itself, the radio icons and the progress bars are not among the stored nine.
 */
package unnamed;

import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout_paywall_13, the two plans with a free-trial switch card: the three
 * options, the continue button, the price texts and the background image.
 */
public final class PaywallFreeTrialSwitchBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout optionFirst;
    public final ConstraintLayout optionSecond;
    public final ConstraintLayout optionThird;
    public final AppCompatImageView imgBg;
    public final AppCompatTextView btnContinue;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView noteText;

    /**
     * Parameters follow the layout's view ids. btnIap1, btnIap2 and cardFreeTrial become
     * optionFirst, optionSecond and optionThird.
     */
    public PaywallFreeTrialSwitchBinding(ConstraintLayout root, ConstraintLayout btnIap1,
            ConstraintLayout btnIap2, ConstraintLayout cardFreeTrial, AppCompatImageView icRadio1,
            AppCompatImageView icRadio2, AppCompatImageView imgBg, ProgressBar progress,
            ProgressBar progress1, ProgressBar progress2, SwitchCompat swFreeTrial,
            AppCompatTextView tvCancelAny, AppCompatTextView tvContinue, AppCompatTextView tvDesPrice1,
            AppCompatTextView tvDescriptionPrice, AppCompatTextView tvPrice1, AppCompatTextView tvPrice2,
            AppCompatTextView tvSavePercent, AppCompatTextView tvTime1, AppCompatTextView tvTime1NoTrial,
            AppCompatTextView tvTime2, AppCompatTextView tvTimePlan1, AppCompatTextView tvTimePlan2) {
        this.root = root;
        this.optionFirst = btnIap1;
        this.optionSecond = btnIap2;
        this.optionThird = cardFreeTrial;
        this.imgBg = imgBg;
        this.btnContinue = tvContinue;
        // titleText and subtitleText are tvPrice1 and tvPrice2. Unlike the features paywall,
        // noteText here is tvDescriptionPrice, not tvDesPrice1, so the same field name points at a
        // different view.
        this.titleText = tvPrice1;
        this.subtitleText = tvPrice2;
        this.noteText = tvDescriptionPrice;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
