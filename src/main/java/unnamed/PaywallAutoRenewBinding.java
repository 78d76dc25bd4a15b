/*
 * Holds the views of the auto-renew paywall layout that its users read: the root, three selectable
 * option containers, the background image and the call-to-action text. The constructor receives
 * all twenty-two views of the layout and stores six of them as fields, several under new names.
 * getRoot returns the root, as ViewBinding requires.
 */
package unnamed;

import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout_paywall_11, the two plans with an auto-renew card: the three options,
 * the call-to-action and the background image.
 */
public final class PaywallAutoRenewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout optionFirst;
    public final ConstraintLayout optionSecond;
    public final ConstraintLayout optionThird;
    public final AppCompatImageView imgBg;
    public final AppCompatTextView btnContinue;

    /**
     * Parameters follow the layout's view ids. btnIap1, btnIap2 and cardFreeTrial become
     * optionFirst, optionSecond and optionThird, imgBackGround becomes imgBg, and tvCta becomes
     * btnContinue.
     */
    public PaywallAutoRenewBinding(ConstraintLayout root, ConstraintLayout btnIap1, ConstraintLayout btnIap2,
            ConstraintLayout cardFreeTrial, AppCompatImageView icRadio1, AppCompatImageView icRadio2,
            AppCompatImageView imgBackGround, ProgressBar progress, ProgressBar progress1,
            ProgressBar progress2, SwitchCompat swFreeEnable, AppCompatTextView tvAutoRenew,
            AppCompatTextView tvCta, AppCompatTextView tvDesPrice2, AppCompatTextView tvPrice1,
            AppCompatTextView tvPrice2, AppCompatTextView tvSavePercent, AppCompatTextView tvTime1,
            AppCompatTextView tvTime2, AppCompatTextView tvTime2NoTrial, AppCompatTextView tvTimePlan1,
            AppCompatTextView tvTimePlan2) {
        this.root = root;
        this.optionFirst = btnIap1;
        this.optionSecond = btnIap2;
        this.optionThird = cardFreeTrial;
        this.imgBg = imgBackGround;
        this.btnContinue = tvCta;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the layout root
     * without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
