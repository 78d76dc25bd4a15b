/*
 * Keeps the views of the scrolling features paywall that its users read: the root, two plan
 * containers, the background image, the reviews RecyclerView, the NestedScrollView, the continue
 * text, three price texts and the privacy text. The constructor takes all twenty-five views of the
 * layout and stores eleven of them, several under new names. getRoot hands back the root as a
 * ConstraintLayout.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout_paywall_15, the scrolling features paywall: the two plans, the reviews
 * strip, the scroll view, the continue button, the price texts, the privacy text and the
 * background image.
 */
public final class PaywallFeaturesBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout optionFirst;
    public final ConstraintLayout optionSecond;
    public final AppCompatImageView imgBg;
    public final RecyclerView rcvReviews;
    public final NestedScrollView scrollView;
    public final AppCompatTextView btnContinue;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView noteText;
    public final AppCompatTextView txtPrivacy;

    /**
     * Argument order follows the layout's view ids. bottomContainer, the radio icons, the progress
     * bars, tvCancelAny, the save-percent and time texts, and viewBottomSpacer are accepted but
     * not stored.
     */
    public PaywallFeaturesBinding(ConstraintLayout root, ConstraintLayout bottomContainer,
            ConstraintLayout btnIap1, ConstraintLayout btnIap2, AppCompatImageView icRadio1,
            AppCompatImageView icRadio2, AppCompatImageView imgBg, ProgressBar progress,
            ProgressBar progress1, ProgressBar progress2, RecyclerView rcvReviews,
            NestedScrollView scrollView, AppCompatTextView tvCancelAny, AppCompatTextView tvContinue,
            AppCompatTextView tvDesPrice1, AppCompatTextView tvPrice1, AppCompatTextView tvPrice2,
            AppCompatTextView tvSavePercent, AppCompatTextView tvTime1, AppCompatTextView tvTime1NoTrial,
            AppCompatTextView tvTime2, AppCompatTextView tvTimePlan1, AppCompatTextView tvTimePlan2,
            AppCompatTextView txtPrivacy, View viewBottomSpacer) {
        this.root = root;
        this.optionFirst = btnIap1;
        this.optionSecond = btnIap2;
        this.imgBg = imgBg;
        this.rcvReviews = rcvReviews;
        this.scrollView = scrollView;
        this.btnContinue = tvContinue;
        // Text fields are named for their role, not their id: titleText is tvPrice1, subtitleText
        // is tvPrice2 and noteText is tvDesPrice1. Code that sets a price must use these names.
        this.titleText = tvPrice1;
        this.subtitleText = tvPrice2;
        this.noteText = tvDesPrice1;
        this.txtPrivacy = txtPrivacy;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
