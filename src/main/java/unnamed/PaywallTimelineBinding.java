/*
 * Holds views of the free-trial timeline paywall layout: the constructor takes twenty-three views
 * and keeps nineteen, including the root, in public final fields, and getRoot returns the root
 * ConstraintLayout. dotToday, dotUntil, layoutStep1Icon and lineSummaryConnector are accepted but
 * dropped.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout_paywall_17, the free-trial timeline paywall: the trial guide with its
 * three steps, the payment summary, the price texts, the continue button, the no-payment-now
 * text and the loading spinner.
 */
public final class PaywallTimelineBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView imgBg;
    public final ConstraintLayout mainLayout;
    /**
     * footerView, card4, card5 and priceHolder are declared as plain View, so the ConstraintLayout
     * or FrameLayout each holds needs a cast before layout-specific calls.
     */
    public final View footerView;
    public final View card4;
    public final View card5;
    public final View priceHolder;
    public final ProgressBar progressBar;
    public final AppCompatTextView btnContinue;
    public final AppCompatTextView tvNoPaymentNow;
    public final AppCompatTextView yearlyView;
    public final AppCompatTextView priceLabel;
    public final AppCompatTextView badgeView;
    public final AppCompatTextView trialText;
    public final AppCompatTextView titleView;
    public final AppCompatTextView priceSummary;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView priceView2;
    public final AppCompatTextView monthlyView;

    public PaywallTimelineBinding(ConstraintLayout rootView, View dotToday, View dotUntil,
            AppCompatImageView imgBg, ConstraintLayout layoutGuideTrial,
            ConstraintLayout layoutPaymentSummary, FrameLayout layoutStep1Icon, FrameLayout layoutStep2Icon,
            FrameLayout layoutStep3Icon, View lineSummaryConnector, ProgressBar progress,
            AppCompatTextView tvCancelAny, AppCompatTextView tvContinue, AppCompatTextView tvNoPaymentNow,
            AppCompatTextView tvPriceOrigin, AppCompatTextView tvPriceTrial, AppCompatTextView tvTodayLabel,
            AppCompatTextView tvTrialStep1Sub, AppCompatTextView tvTrialStep2Title,
            AppCompatTextView tvTrialStep3Sub, AppCompatTextView tvTrialStep3Title,
            AppCompatTextView tvUntilDate, View viewTimelineTrack) {
        this.rootView = rootView;
        this.imgBg = imgBg;
        // Field names do not follow the layout: mainLayout is layoutGuideTrial, footerView is
        // layoutPaymentSummary, card4 and card5 are the step 2 and step 3 icon frames, and
        // priceHolder is viewTimelineTrack.
        this.mainLayout = layoutGuideTrial;
        this.footerView = layoutPaymentSummary;
        this.card4 = layoutStep2Icon;
        this.card5 = layoutStep3Icon;
        this.priceHolder = viewTimelineTrack;
        this.progressBar = progress;
        this.btnContinue = tvContinue;
        this.tvNoPaymentNow = tvNoPaymentNow;
        // Text fields map crosswise too: yearlyView is tvPriceOrigin, priceLabel is tvPriceTrial,
        // badgeView is tvTodayLabel, trialText is tvTrialStep1Sub, titleView is tvTrialStep2Title,
        // priceSummary is tvTrialStep3Sub, subtitleView is tvTrialStep3Title, priceView2 is
        // tvUntilDate and monthlyView is tvCancelAny.
        this.yearlyView = tvPriceOrigin;
        this.priceLabel = tvPriceTrial;
        this.badgeView = tvTodayLabel;
        this.trialText = tvTrialStep1Sub;
        this.titleView = tvTrialStep2Title;
        this.priceSummary = tvTrialStep3Sub;
        this.subtitleView = tvTrialStep3Title;
        this.priceView2 = tvUntilDate;
        this.monthlyView = tvCancelAny;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout passed first to the constructor.
        return rootView;
    }
}
