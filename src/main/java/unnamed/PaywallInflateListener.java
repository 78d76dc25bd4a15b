/*
 * Binds the layout that a ViewStub has just inflated to one of eight paywall branches (variants 0
 * to 6 and a default) and hands the result to the paywall activity. onInflate picks a branch from
 * the variant given at construction, looks up each view that branch requires in a fixed order, and
 * stops at the first lookup that returns null, logging that view's resource name. When every view
 * is present, the branch builds a binding for that layout, stores it in the activity's
 * paywallBinding field, calls initEcoIap, then reads the binding back through getPaywallBinding to
 * load a background image and adjust the activity's own layout. The activity's state is shared and
 * written here: every branch sets paywallBinding, and variant 1 also sets onboardHelper and
 * isScrollHintCancelled. Each successful branch ends with bindPaywallClicks, and all but variant 4
 * and the default branch then call refreshLayout.
 */
package unnamed;

import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.screen.paywall.PaywallActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.List;
import java.util.Objects;

import np.NPFog;

/**
 * ViewStub inflate listener for the paywall activity.
 * Each case corresponds to a specific paywall variant.
 */
public final class PaywallInflateListener implements ViewStub.OnInflateListener {
    /**
     * Selects the branch in onInflate: the values 0 to 6 each pick their own case, and every other
     * int, negative ones included, falls through to the default branch that builds the
     * bottom-sheet layout.
     */
    public final int variant;
    /**
     * Activity whose fields each branch writes and whose methods each branch calls; the listener
     * only ever reaches it after every required view has been found.
     */
    public final PaywallActivity activity;

    /**
     * Stores both arguments as given with no checks; a null activity would only surface as a
     * NullPointerException once a branch has found all of its views and assigns the binding, since
     * no lookup touches the activity.
     */
    public PaywallInflateListener(PaywallActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    /**
     * Called by ViewStub once the stub has been replaced; inflated is the root of the new layout
     * and the search root for every lookup below. Each branch ends in return on success, so
     * control reaches the log line at the bottom only through a break after a failed lookup.
     */
    @Override
    public final void onInflate(ViewStub stub, View inflated) {
        // Holds the id of the lookup currently being tried. It is set just before each lookup so
        // that, when that lookup returns null and the break runs, the log line names exactly that
        // view. Every break follows such an assignment, which also satisfies Java's
        // definite-assignment rule for the read at the end.
        int missingId;
        switch (this.variant) {
            // Bottom-sheet branch, used for any variant outside 0 to 6. Its root is cast to
            // CoordinatorLayout when the binding is built, so a layout with another root type
            // throws ClassCastException, but only after all lookups have succeeded.
            default: {
                int defaultValue = PaywallActivity.DEFAULT_VALUE;
                missingId = R.id.adLayout;
                // Each lookup follows the same pattern: a null result breaks out of the switch at
                // once, so later views are never looked up and nothing is written to the activity.
                // For example, if adLayout is found but bgView is not, missingId is left at
                // R.id.bgView and the log names that resource.
                ConstraintLayout adLayout = Dispatcher.findView(inflated, R.id.adLayout);
                if (adLayout == null) break;
                missingId = R.id.bgView;
                AppCompatImageView bgView = Dispatcher.findView(inflated, R.id.bgView);
                if (bgView == null) break;
                missingId = R.id.bottomLine;
                View bottomLine = Dispatcher.findView(inflated, R.id.bottomLine);
                if (bottomLine == null) break;
                missingId = R.id.btnTryAgain;
                AppCompatTextView btnTryAgain = Dispatcher.findView(inflated, R.id.btnTryAgain);
                if (btnTryAgain == null) break;
                missingId = R.id.groupError;
                Group groupError = Dispatcher.findView(inflated, R.id.groupError);
                if (groupError == null) break;
                missingId = R.id.groupLoading;
                Group groupLoading = Dispatcher.findView(inflated, R.id.groupLoading);
                if (groupLoading == null) break;
                missingId = R.id.groupPrice;
                Group groupPrice = Dispatcher.findView(inflated, R.id.groupPrice);
                if (groupPrice == null) break;
                missingId = R.id.llError;
                // llError, like lottieAnim, progress, txtPolicy2 and txtTitle in this branch, only
                // has to exist; the view found is neither kept nor passed to the binding.
                if (Dispatcher.findView(inflated, R.id.llError) == null) break;
                missingId = R.id.llPrice;
                LinearLayoutCompat llPrice = Dispatcher.findView(inflated, R.id.llPrice);
                if (llPrice == null) break;
                missingId = R.id.llPriceOrigin;
                LinearLayoutCompat llPriceOrigin = Dispatcher.findView(inflated, R.id.llPriceOrigin);
                if (llPriceOrigin == null) break;
                missingId = R.id.lottieAnim;
                if (Dispatcher.findView(inflated, R.id.lottieAnim) == null) break;
                missingId = R.id.progress;
                if (Dispatcher.findView(inflated, R.id.progress) == null) break;
                missingId = R.id.tvCancelAny;
                AppCompatTextView tvCancelAny = Dispatcher.findView(inflated, R.id.tvCancelAny);
                if (tvCancelAny == null) break;
                missingId = R.id.tvContinue;
                AppCompatTextView tvContinue = Dispatcher.findView(inflated, R.id.tvContinue);
                if (tvContinue == null) break;
                missingId = R.id.tvPriceOrigin;
                AppCompatTextView tvPriceOrigin = Dispatcher.findView(inflated, R.id.tvPriceOrigin);
                if (tvPriceOrigin == null) break;
                missingId = R.id.tvSalePercent;
                AppCompatTextView tvSalePercent = Dispatcher.findView(inflated, R.id.tvSalePercent);
                if (tvSalePercent == null) break;
                missingId = R.id.tvTime;
                AppCompatTextView tvTime = Dispatcher.findView(inflated, R.id.tvTime);
                if (tvTime == null) break;
                missingId = R.id.tvTimeOrigin;
                AppCompatTextView tvTimeOrigin = Dispatcher.findView(inflated, R.id.tvTimeOrigin);
                if (tvTimeOrigin == null) break;
                missingId = R.id.txtContent;
                AppCompatTextView txtContent = Dispatcher.findView(inflated, R.id.txtContent);
                if (txtContent == null) break;
                missingId = R.id.txtPolicy;
                AppCompatTextView txtPolicy = Dispatcher.findView(inflated, R.id.txtPolicy);
                if (txtPolicy == null) break;
                missingId = R.id.txtPolicy2;
                if (Dispatcher.findView(inflated, R.id.txtPolicy2) == null) break;
                missingId = R.id.txtPrice;
                AppCompatTextView txtPrice = Dispatcher.findView(inflated, R.id.txtPrice);
                if (txtPrice == null) break;
                missingId = R.id.txtTitle;
                if (Dispatcher.findView(inflated, R.id.txtTitle) == null) break;
                missingId = R.id.viewLoad;
                View viewLoad = Dispatcher.findView(inflated, R.id.viewLoad);
                if (viewLoad == null) break;
                // The binding receives the root and the views that were kept, in the order its
                // constructor expects; views that were only checked for presence are left out. It
                // is assigned before initEcoIap runs, so any read of paywallBinding inside that
                // call already sees this binding.
                activity.paywallBinding = new PaywallSheetBinding((CoordinatorLayout) inflated, adLayout, bgView, bottomLine, btnTryAgain, groupError, groupLoading, groupPrice, llPrice, llPriceOrigin, tvCancelAny, tvContinue, tvPriceOrigin, tvSalePercent, tvTime, tvTimeOrigin, txtContent, txtPolicy, txtPrice, viewLoad);
                // Every branch calls this right after the assignment and before any view setup;
                // the steps after it work on the binding only once it has returned.
                activity.initEcoIap();
                // Read back through the getter and cast rather than using a local; the cast holds
                // only as long as paywallBinding still holds this binding type at this point.
                PaywallSheetBinding binding = (PaywallSheetBinding) activity.getPaywallBinding();
                // BottomSheetBehavior.from throws IllegalArgumentException when bottomSheet's
                // layout params are not CoordinatorLayout params or carry no BottomSheetBehavior,
                // so the layout must attach the behavior to that view for this branch to finish.
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet);
                // A fresh holder on every inflation, shared only with the listener built next; it
                // gives that listener a mutable int that persists across its successive layout
                // callbacks.
                IntHolder intHolder = new IntHolder();
                // Combines the binding, the holder and the behavior; once registered below it runs
                // on every global layout pass of the sheet's view tree.
                ViewTreeObserver.OnGlobalLayoutListener layoutListener = new BottomSheetLayoutListener(binding, intHolder, bottomSheetBehavior);
                // Registered on the sheet's tree observer. Nothing in this listener removes it
                // again.
                binding.bottomSheet.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                // Loads this branch's background drawable into the binding's imgBg field; each
                // branch passes its own drawable resource here.
                ImageLoader.load(binding.imgBg, R.drawable.img_bg_pw_7);
                // Styles txtPrivacy as clickable text using the super_light color; the helper is
                // created for this one call and not kept.
                new MultiPurposeHelper().setClickableText(activity, binding.txtPrivacy, R.color.super_light);
                // Shows the activity's paywallAll view and fades in its scroll view. Only this
                // branch and variant 1 take these two steps; the other branches instead re-anchor
                // txtPrivacy in the activity's root constraints.
                BundleUtils.show((ViewStub) ((ActivityBinding) activity.getViewBinding()).paywallAll);
                BundleUtils.fadeIn((NestedScrollView) ((ActivityBinding) activity.getViewBinding()).scroll);
                // Click handling is bound last, after the binding exists and its views have been
                // set up; this branch then returns without calling refreshLayout.
                activity.bindPaywallClicks();
                return;
            }
            // Variant 0. Its root must be a ConstraintLayout; llWeeklyFee, llYearlyFee,
            // statusBarView and txtTitle are presence checks only, and every other view found is
            // passed to the binding.
            case 0: {
                int defaultValue = PaywallActivity.DEFAULT_VALUE;
                missingId = R.id.btnIap1;
                ConstraintLayout btnIap1 = Dispatcher.findView(inflated, R.id.btnIap1);
                if (btnIap1 == null) break;
                missingId = R.id.btnIap2;
                ConstraintLayout btnIap2 = Dispatcher.findView(inflated, R.id.btnIap2);
                if (btnIap2 == null) break;
                missingId = R.id.imgBg;
                AppCompatImageView imgBg = Dispatcher.findView(inflated, R.id.imgBg);
                if (imgBg == null) break;
                missingId = R.id.llWeeklyFee;
                if (Dispatcher.findView(inflated, R.id.llWeeklyFee) == null) break;
                missingId = R.id.llYearlyFee;
                if (Dispatcher.findView(inflated, R.id.llYearlyFee) == null) break;
                missingId = R.id.progress;
                ProgressBar progress = Dispatcher.findView(inflated, R.id.progress);
                if (progress == null) break;
                missingId = R.id.progress1;
                ProgressBar progress1 = Dispatcher.findView(inflated, R.id.progress1);
                if (progress1 == null) break;
                missingId = R.id.progress2;
                ProgressBar progress2 = Dispatcher.findView(inflated, R.id.progress2);
                if (progress2 == null) break;
                missingId = R.id.statusBarView;
                if (Dispatcher.findView(inflated, R.id.statusBarView) == null) break;
                missingId = R.id.tvCancelAny;
                AppCompatTextView tvCancelAny = Dispatcher.findView(inflated, R.id.tvCancelAny);
                if (tvCancelAny == null) break;
                missingId = R.id.tvContinue;
                AppCompatTextView tvContinue = Dispatcher.findView(inflated, R.id.tvContinue);
                if (tvContinue == null) break;
                missingId = R.id.tvDayTrial;
                AppCompatTextView tvDayTrial = Dispatcher.findView(inflated, R.id.tvDayTrial);
                if (tvDayTrial == null) break;
                missingId = R.id.tvDesPrice1;
                AppCompatTextView tvDesPrice1 = Dispatcher.findView(inflated, R.id.tvDesPrice1);
                if (tvDesPrice1 == null) break;
                missingId = R.id.tvDescriptionPrice;
                AppCompatTextView tvDescriptionPrice = Dispatcher.findView(inflated, R.id.tvDescriptionPrice);
                if (tvDescriptionPrice == null) break;
                missingId = R.id.tvPrice1;
                AppCompatTextView tvPrice1 = Dispatcher.findView(inflated, R.id.tvPrice1);
                if (tvPrice1 == null) break;
                missingId = R.id.tvPrice2;
                AppCompatTextView tvPrice2 = Dispatcher.findView(inflated, R.id.tvPrice2);
                if (tvPrice2 == null) break;
                missingId = R.id.tvSavePercent;
                AppCompatTextView tvSavePercent = Dispatcher.findView(inflated, R.id.tvSavePercent);
                if (tvSavePercent == null) break;
                missingId = R.id.tvTime1;
                AppCompatTextView tvTime1 = Dispatcher.findView(inflated, R.id.tvTime1);
                if (tvTime1 == null) break;
                missingId = R.id.tvTime2;
                AppCompatTextView tvTime2 = Dispatcher.findView(inflated, R.id.tvTime2);
                if (tvTime2 == null) break;
                missingId = R.id.tvTimePlan1;
                AppCompatTextView tvTimePlan1 = Dispatcher.findView(inflated, R.id.tvTimePlan1);
                if (tvTimePlan1 == null) break;
                missingId = R.id.tvTimePlan2;
                AppCompatTextView tvTimePlan2 = Dispatcher.findView(inflated, R.id.tvTimePlan2);
                if (tvTimePlan2 == null) break;
                missingId = R.id.txtTitle;
                if (Dispatcher.findView(inflated, R.id.txtTitle) == null) break;
                missingId = R.id.view1;
                View view1 = Dispatcher.findView(inflated, R.id.view1);
                if (view1 == null) break;
                // Assigned before initEcoIap, as in every branch; the cast of inflated throws
                // ClassCastException if this layout's root is not a ConstraintLayout.
                activity.paywallBinding = new PaywallIap1Binding((ConstraintLayout) inflated, btnIap1, btnIap2, imgBg, progress, progress1, progress2, tvCancelAny, tvContinue, tvDayTrial, tvDesPrice1, tvDescriptionPrice, tvPrice1, tvPrice2, tvSavePercent, tvTime1, tvTime2, tvTimePlan1, tvTimePlan2, view1);
                activity.initEcoIap();
                // The binding is read back and cast in the same statement that loads its
                // background drawable.
                ImageLoader.load(((PaywallIap1Binding) activity.getPaywallBinding()).imgBg, R.drawable.img_bg_pw_10);
                // Copies every constraint of the activity's root ConstraintLayout, pins
                // txtPrivacy's top (ConstraintSet.TOP, 3) to layout_content's bottom
                // (ConstraintSet.BOTTOM, 4), and writes the set back. Cloning first keeps all
                // other constraints as they were, since applyTo replaces the constraints of the
                // children the set covers.
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone((ConstraintLayout) ((ActivityBinding) activity.getViewBinding()).rootView);
                constraintSet.connect(R.id.txtPrivacy, 3, R.id.layout_content, 4);
                constraintSet.applyTo((ConstraintLayout) ((ActivityBinding) activity.getViewBinding()).rootView);
                activity.bindPaywallClicks();
                // refreshLayout runs after bindPaywallClicks here, as it does in variants 1, 2, 3,
                // 5 and 6.
                activity.refreshLayout();
                return;
            }
            // Variant 1, the only branch that sets up a review list and a scroll hint. Its root
            // must be a ConstraintLayout. cardBenefits, the laurel images, imgStar,
            // layoutWhatYouGet, the two fee rows, statusBarView, tvMainTitle, tvTrustedUsers,
            // tvUsersCount and txtPrivacy2 are presence checks only.
            case 1: {
                int defaultValue = PaywallActivity.DEFAULT_VALUE;
                missingId = R.id.bottomContainer;
                ConstraintLayout bottomContainer = Dispatcher.findView(inflated, R.id.bottomContainer);
                if (bottomContainer == null) break;
                missingId = R.id.btnIap1;
                ConstraintLayout btnIap1 = Dispatcher.findView(inflated, R.id.btnIap1);
                if (btnIap1 == null) break;
                missingId = R.id.btnIap2;
                ConstraintLayout btnIap2 = Dispatcher.findView(inflated, R.id.btnIap2);
                if (btnIap2 == null) break;
                missingId = R.id.cardBenefits;
                if (Dispatcher.findView(inflated, R.id.cardBenefits) == null) break;
                missingId = R.id.icRadio1;
                AppCompatImageView icRadio1 = Dispatcher.findView(inflated, R.id.icRadio1);
                if (icRadio1 == null) break;
                missingId = R.id.icRadio2;
                AppCompatImageView icRadio2 = Dispatcher.findView(inflated, R.id.icRadio2);
                if (icRadio2 == null) break;
                missingId = R.id.imgBg;
                AppCompatImageView imgBg = Dispatcher.findView(inflated, R.id.imgBg);
                if (imgBg == null) break;
                missingId = R.id.imgLaurelLeft;
                if (Dispatcher.findView(inflated, R.id.imgLaurelLeft) == null) break;
                missingId = R.id.imgLaurelRight;
                if (Dispatcher.findView(inflated, R.id.imgLaurelRight) == null) break;
                missingId = R.id.imgStar;
                if (Dispatcher.findView(inflated, R.id.imgStar) == null) break;
                missingId = R.id.layoutLaurel;
                if (Dispatcher.findView(inflated, R.id.layoutLaurel) == null) break;
                missingId = R.id.layoutLaurelCenter;
                if (Dispatcher.findView(inflated, R.id.layoutLaurelCenter) == null) break;
                missingId = R.id.layoutWhatYouGet;
                if (Dispatcher.findView(inflated, R.id.layoutWhatYouGet) == null) break;
                missingId = R.id.llWeeklyFee;
                if (Dispatcher.findView(inflated, R.id.llWeeklyFee) == null) break;
                missingId = R.id.llYearlyFee;
                if (Dispatcher.findView(inflated, R.id.llYearlyFee) == null) break;
                missingId = R.id.progress;
                ProgressBar progress = Dispatcher.findView(inflated, R.id.progress);
                if (progress == null) break;
                missingId = R.id.progress1;
                ProgressBar progress1 = Dispatcher.findView(inflated, R.id.progress1);
                if (progress1 == null) break;
                missingId = R.id.progress2;
                ProgressBar progress2 = Dispatcher.findView(inflated, R.id.progress2);
                if (progress2 == null) break;
                missingId = R.id.rcvReviews;
                RecyclerView rcvReviews = Dispatcher.findView(inflated, R.id.rcvReviews);
                if (rcvReviews == null) break;
                missingId = R.id.scrollView;
                NestedScrollView scrollView = Dispatcher.findView(inflated, R.id.scrollView);
                if (scrollView == null) break;
                missingId = R.id.statusBarView;
                if (Dispatcher.findView(inflated, R.id.statusBarView) == null) break;
                missingId = R.id.tvCancelAny;
                AppCompatTextView tvCancelAny = Dispatcher.findView(inflated, R.id.tvCancelAny);
                if (tvCancelAny == null) break;
                missingId = R.id.tvContinue;
                AppCompatTextView tvContinue = Dispatcher.findView(inflated, R.id.tvContinue);
                if (tvContinue == null) break;
                missingId = R.id.tvDesPrice1;
                AppCompatTextView tvDesPrice1 = Dispatcher.findView(inflated, R.id.tvDesPrice1);
                if (tvDesPrice1 == null) break;
                missingId = R.id.tvMainTitle;
                if (Dispatcher.findView(inflated, R.id.tvMainTitle) == null) break;
                missingId = R.id.tvPrice1;
                AppCompatTextView tvPrice1 = Dispatcher.findView(inflated, R.id.tvPrice1);
                if (tvPrice1 == null) break;
                missingId = R.id.tvPrice2;
                AppCompatTextView tvPrice2 = Dispatcher.findView(inflated, R.id.tvPrice2);
                if (tvPrice2 == null) break;
                missingId = R.id.tvSavePercent;
                AppCompatTextView tvSavePercent = Dispatcher.findView(inflated, R.id.tvSavePercent);
                if (tvSavePercent == null) break;
                missingId = R.id.tvTime1;
                AppCompatTextView tvTime1 = Dispatcher.findView(inflated, R.id.tvTime1);
                if (tvTime1 == null) break;
                missingId = R.id.tvTime1NoTrial;
                AppCompatTextView tvTime1NoTrial = Dispatcher.findView(inflated, R.id.tvTime1NoTrial);
                if (tvTime1NoTrial == null) break;
                missingId = R.id.tvTime2;
                AppCompatTextView tvTime2 = Dispatcher.findView(inflated, R.id.tvTime2);
                if (tvTime2 == null) break;
                missingId = R.id.tvTimePlan1;
                AppCompatTextView tvTimePlan1 = Dispatcher.findView(inflated, R.id.tvTimePlan1);
                if (tvTimePlan1 == null) break;
                missingId = R.id.tvTimePlan2;
                AppCompatTextView tvTimePlan2 = Dispatcher.findView(inflated, R.id.tvTimePlan2);
                if (tvTimePlan2 == null) break;
                missingId = R.id.tvTrustedUsers;
                if (Dispatcher.findView(inflated, R.id.tvTrustedUsers) == null) break;
                missingId = R.id.tvUsersCount;
                if (Dispatcher.findView(inflated, R.id.tvUsersCount) == null) break;
                missingId = R.id.txtPrivacy;
                AppCompatTextView txtPrivacy = Dispatcher.findView(inflated, R.id.txtPrivacy);
                if (txtPrivacy == null) break;
                missingId = R.id.txtPrivacy2;
                if (Dispatcher.findView(inflated, R.id.txtPrivacy2) == null) break;
                missingId = R.id.viewBottomSpacer;
                View viewBottomSpacer = Dispatcher.findView(inflated, R.id.viewBottomSpacer);
                if (viewBottomSpacer == null) break;
                // Root plus the kept views, including the rcvReviews list and the scrollView that
                // the steps below configure through the binding.
                activity.paywallBinding = new PaywallFeaturesBinding((ConstraintLayout) inflated, bottomContainer, btnIap1, btnIap2, icRadio1, icRadio2, imgBg, progress, progress1, progress2, rcvReviews, scrollView, tvCancelAny, tvContinue, tvDesPrice1, tvPrice1, tvPrice2, tvSavePercent, tvTime1, tvTime1NoTrial, tvTime2, tvTimePlan1, tvTimePlan2, txtPrivacy, viewBottomSpacer);
                activity.initEcoIap();
                PaywallFeaturesBinding binding = (PaywallFeaturesBinding) activity.getPaywallBinding();
                ImageLoader.load(binding.imgBg, R.drawable.img_bg_pw_15);
                // Builds five reviews, each pairing a fixed display name with a string resource.
                // requireNonNull throws NullPointerException if getString returns null, which
                // stops this branch after paywallBinding has already been written.
                List<Review> reviews = Lists.of(new Review[]{new Review("Daniel Moss", Objects.requireNonNull(activity.getString(NPFog.d(2103055663)))), new Review("Ingrid", Objects.requireNonNull(activity.getString(NPFog.d(2103055662)))), new Review("Tomas Reed", Objects.requireNonNull(activity.getString(NPFog.d(2103055661)))), new Review("Chris Dale", Objects.requireNonNull(activity.getString(NPFog.d(2103055660)))), new Review("Maria Lind", Objects.requireNonNull(activity.getString(NPFog.d(2103055659))))});
                // Horizontal, non-reversed layout manager held in a local so that the start
                // position and the scroll listener below use the same instance.
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
                // The adapter is stored on the activity rather than in a local, and the item count
                // below is read back from that field.
                activity.onboardHelper = new ReviewAdapter(activity, reviews);
                binding.rcvReviews.setLayoutManager(layoutManager);
                binding.rcvReviews.setAdapter(activity.onboardHelper);
                // The guard keeps reviews.size() from being a zero divisor in the modulo below;
                // with the five reviews built above it always passes.
                if (!reviews.isEmpty()) {
                    int itemCount;
                    ReviewAdapter helper = activity.onboardHelper;
                    // A null adapter field gives an item count of 0, which makes the start
                    // position 0.
                    itemCount = (helper != null) ? helper.getItemCount() : 0;
                    // Start in the middle of the adapter, aligned to the first review
                    int half = itemCount / 2;
                    // half is rounded down to a multiple of reviews.size(). With 1001 items and
                    // five reviews, half is 500 and 500 % 5 is 0, so the position is 500; with 23
                    // items, half is 11 and 11 % 5 is 1, so the position is 10. The offset 0 puts
                    // that item at the start edge.
                    layoutManager.scrollToPositionWithOffset((half - (half % reviews.size())), 0);
                    // The listener receives the same layout manager, the activity and the review
                    // list; like the start position, it is only set up when the list is non-empty.
                    binding.rcvReviews.addOnScrollListener(new ReviewScrollListener(layoutManager, activity, reviews));
                }
                // Same clickable-text styling as the default branch, but with the primary_gray
                // color.
                new MultiPurposeHelper().setClickableText(activity, binding.txtPrivacy, R.color.primary_gray);
                // Any failure in the scroll-hint setup is swallowed, so the remaining steps of
                // this branch still run. A pending hint is dropped first; if that throws,
                // isScrollHintCancelled keeps its old value and no runnable is posted.
                try {
                    activity.cancelScrollHint();
                    activity.isScrollHintCancelled = false;
                    // View.post queues the runnable instead of running it here, so it executes
                    // later on the UI thread, after this inflate callback has returned.
                    binding.scrollView.post(new ContentPostRunnable(activity, binding));
                } catch (Throwable ignored) {
                }
                // Shows paywallAll and fades in the scroll view, the same two steps as the default
                // branch.
                BundleUtils.show((ViewStub) ((ActivityBinding) activity.getViewBinding()).paywallAll);
                BundleUtils.fadeIn((NestedScrollView) ((ActivityBinding) activity.getViewBinding()).scroll);
                activity.bindPaywallClicks();
                // Unlike the default branch, this branch calls refreshLayout after binding the
                // clicks.
                activity.refreshLayout();
                return;
            }
            // Variant 2. Only layoutAutoRenew, progress, tvContinue, tvThenPrice and tvTrialTitle
            // are kept; every other lookup here, tvCancelAny included, is a presence check. Its
            // binding class is ProgressDialogBinding.
            case 2: {
                int defaultValue = PaywallActivity.DEFAULT_VALUE;
                missingId = R.id.imgLaurelLeft;
                if (Dispatcher.findView(inflated, R.id.imgLaurelLeft) == null) break;
                missingId = R.id.imgLaurelRight;
                if (Dispatcher.findView(inflated, R.id.imgLaurelRight) == null) break;
                missingId = R.id.imgLogo;
                if (Dispatcher.findView(inflated, R.id.imgLogo) == null) break;
                missingId = R.id.imgShield;
                if (Dispatcher.findView(inflated, R.id.imgShield) == null) break;
                missingId = R.id.layoutAutoRenew;
                LinearLayoutCompat layoutAutoRenew = Dispatcher.findView(inflated, R.id.layoutAutoRenew);
                if (layoutAutoRenew == null) break;
                missingId = R.id.layoutLaurel;
                if (Dispatcher.findView(inflated, R.id.layoutLaurel) == null) break;
                missingId = R.id.layoutLaurelCenter;
                if (Dispatcher.findView(inflated, R.id.layoutLaurelCenter) == null) break;
                missingId = R.id.progress;
                ProgressBar progress = Dispatcher.findView(inflated, R.id.progress);
                if (progress == null) break;
                missingId = R.id.statusBarView;
                if (Dispatcher.findView(inflated, R.id.statusBarView) == null) break;
                missingId = R.id.tvCancelAny;
                if (Dispatcher.findView(inflated, R.id.tvCancelAny) == null) break;
                missingId = R.id.tvContinue;
                AppCompatTextView tvContinue = Dispatcher.findView(inflated, R.id.tvContinue);
                if (tvContinue == null) break;
                missingId = R.id.tvThenPrice;
                AppCompatTextView tvThenPrice = Dispatcher.findView(inflated, R.id.tvThenPrice);
                if (tvThenPrice == null) break;
                missingId = R.id.tvTrialTitle;
                AppCompatTextView tvTrialTitle = Dispatcher.findView(inflated, R.id.tvTrialTitle);
                if (tvTrialTitle == null) break;
                missingId = R.id.tvTrustedUsers;
                if (Dispatcher.findView(inflated, R.id.tvTrustedUsers) == null) break;
                missingId = R.id.tvUsersCount;
                if (Dispatcher.findView(inflated, R.id.tvUsersCount) == null) break;
                // Six constructor arguments: the root cast to ConstraintLayout and the five kept
                // views.
                activity.paywallBinding = new ProgressDialogBinding((ConstraintLayout) inflated, layoutAutoRenew, progress, tvContinue, tvThenPrice, tvTrialTitle);
                activity.initEcoIap();
                ProgressDialogBinding binding = (ProgressDialogBinding) activity.getPaywallBinding();
                // Hides the binding's titleText field and shows its progressBar field before the
                // activity layout is adjusted; which of the looked-up views those fields hold is
                // set by the binding's constructor.
                BundleUtils.hide(binding.titleText);
                BundleUtils.show(binding.progressBar);
                // Same txtPrivacy re-anchoring as variant 0: clone the root, connect top to bottom
                // of layout_content, apply.
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone((ConstraintLayout) ((ActivityBinding) activity.getViewBinding()).rootView);
                constraintSet.connect(R.id.txtPrivacy, 3, R.id.layout_content, 4);
                constraintSet.applyTo((ConstraintLayout) ((ActivityBinding) activity.getViewBinding()).rootView);
                ((AppCompatTextView) ((ActivityBinding) activity.getViewBinding()).txtPrivacy).setGravity(17);
                ((AppCompatTextView) ((ActivityBinding) activity.getViewBinding()).txtPrivacy2).setGravity(17);
                // The two setGravity(17) calls above center both privacy texts both ways
                // (Gravity.CENTER); applyPrivacyStyle then runs, and only this branch and variant
                // 6 call it.
                activity.applyPrivacyStyle();
                activity.bindPaywallClicks();
                activity.refreshLayout();
                return;
            }
            // Variant 3, built around swFreeTrial and cardFreeTrial. llFeatures, llWeeklyFee,
            // llYearlyFee, tvFreeTrialTitle and txtTitle are presence checks only; all other views
            // found go into the binding.
            case 3: {
                int defaultValue = PaywallActivity.DEFAULT_VALUE;
                missingId = R.id.btnIap1;
                ConstraintLayout btnIap1 = Dispatcher.findView(inflated, R.id.btnIap1);
                if (btnIap1 == null) break;
                missingId = R.id.btnIap2;
                ConstraintLayout btnIap2 = Dispatcher.findView(inflated, R.id.btnIap2);
                if (btnIap2 == null) break;
                missingId = R.id.cardFreeTrial;
                ConstraintLayout cardFreeTrial = Dispatcher.findView(inflated, R.id.cardFreeTrial);
                if (cardFreeTrial == null) break;
                missingId = R.id.icRadio1;
                AppCompatImageView icRadio1 = Dispatcher.findView(inflated, R.id.icRadio1);
                if (icRadio1 == null) break;
                missingId = R.id.icRadio2;
                AppCompatImageView icRadio2 = Dispatcher.findView(inflated, R.id.icRadio2);
                if (icRadio2 == null) break;
                missingId = R.id.imgBg;
                AppCompatImageView imgBg = Dispatcher.findView(inflated, R.id.imgBg);
                if (imgBg == null) break;
                missingId = R.id.llFeatures;
                if (Dispatcher.findView(inflated, R.id.llFeatures) == null) break;
                missingId = R.id.llWeeklyFee;
                if (Dispatcher.findView(inflated, R.id.llWeeklyFee) == null) break;
                missingId = R.id.llYearlyFee;
                if (Dispatcher.findView(inflated, R.id.llYearlyFee) == null) break;
                missingId = R.id.progress;
                ProgressBar progress = Dispatcher.findView(inflated, R.id.progress);
                if (progress == null) break;
                missingId = R.id.progress1;
                ProgressBar progress1 = Dispatcher.findView(inflated, R.id.progress1);
                if (progress1 == null) break;
                missingId = R.id.progress2;
                ProgressBar progress2 = Dispatcher.findView(inflated, R.id.progress2);
                if (progress2 == null) break;
                missingId = R.id.swFreeTrial;
                SwitchCompat swFreeTrial = Dispatcher.findView(inflated, R.id.swFreeTrial);
                if (swFreeTrial == null) break;
                missingId = R.id.tvCancelAny;
                AppCompatTextView tvCancelAny = Dispatcher.findView(inflated, R.id.tvCancelAny);
                if (tvCancelAny == null) break;
                missingId = R.id.tvContinue;
                AppCompatTextView tvContinue = Dispatcher.findView(inflated, R.id.tvContinue);
                if (tvContinue == null) break;
                missingId = R.id.tvDesPrice1;
                AppCompatTextView tvDesPrice1 = Dispatcher.findView(inflated, R.id.tvDesPrice1);
                if (tvDesPrice1 == null) break;
                missingId = R.id.tvDescriptionPrice;
                AppCompatTextView tvDescriptionPrice = Dispatcher.findView(inflated, R.id.tvDescriptionPrice);
                if (tvDescriptionPrice == null) break;
                missingId = R.id.tvFreeTrialTitle;
                if (Dispatcher.findView(inflated, R.id.tvFreeTrialTitle) == null) break;
                missingId = R.id.tvPrice1;
                AppCompatTextView tvPrice1 = Dispatcher.findView(inflated, R.id.tvPrice1);
                if (tvPrice1 == null) break;
                missingId = R.id.tvPrice2;
                AppCompatTextView tvPrice2 = Dispatcher.findView(inflated, R.id.tvPrice2);
                if (tvPrice2 == null) break;
                missingId = R.id.tvSavePercent;
                AppCompatTextView tvSavePercent = Dispatcher.findView(inflated, R.id.tvSavePercent);
                if (tvSavePercent == null) break;
                missingId = R.id.tvTime1;
                AppCompatTextView tvTime1 = Dispatcher.findView(inflated, R.id.tvTime1);
                if (tvTime1 == null) break;
                missingId = R.id.tvTime1NoTrial;
                AppCompatTextView tvTime1NoTrial = Dispatcher.findView(inflated, R.id.tvTime1NoTrial);
                if (tvTime1NoTrial == null) break;
                missingId = R.id.tvTime2;
                AppCompatTextView tvTime2 = Dispatcher.findView(inflated, R.id.tvTime2);
                if (tvTime2 == null) break;
                missingId = R.id.tvTimePlan1;
                AppCompatTextView tvTimePlan1 = Dispatcher.findView(inflated, R.id.tvTimePlan1);
                if (tvTimePlan1 == null) break;
                missingId = R.id.tvTimePlan2;
                AppCompatTextView tvTimePlan2 = Dispatcher.findView(inflated, R.id.tvTimePlan2);
                if (tvTimePlan2 == null) break;
                missingId = R.id.txtTitle;
                if (Dispatcher.findView(inflated, R.id.txtTitle) == null) break;
                // Root plus the kept views; the cast of inflated requires a ConstraintLayout root.
                activity.paywallBinding = new PaywallFreeTrialSwitchBinding((ConstraintLayout) inflated, btnIap1, btnIap2, cardFreeTrial, icRadio1, icRadio2, imgBg, progress, progress1, progress2, swFreeTrial, tvCancelAny, tvContinue, tvDesPrice1, tvDescriptionPrice, tvPrice1, tvPrice2, tvSavePercent, tvTime1, tvTime1NoTrial, tvTime2, tvTimePlan1, tvTimePlan2);
                activity.initEcoIap();
                PaywallFreeTrialSwitchBinding binding = (PaywallFreeTrialSwitchBinding) activity.getPaywallBinding();
                // Loads this variant's own background drawable into the binding's imgBg field.
                ImageLoader.load(binding.imgBg, R.drawable.img_bg_pw_13);
                // Same txtPrivacy re-anchoring as variant 0.
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone((ConstraintLayout) ((ActivityBinding) activity.getViewBinding()).rootView);
                constraintSet.connect(R.id.txtPrivacy, 3, R.id.layout_content, 4);
                constraintSet.applyTo((ConstraintLayout) ((ActivityBinding) activity.getViewBinding()).rootView);
                activity.bindPaywallClicks();
                activity.refreshLayout();
                return;
            }
            // Variant 4. It looks up imgBackGround where most branches use imgBg, along with
            // swFreeEnable, tvAutoRenew, tvCta and tvDesPrice2, and it has no tvContinue or
            // tvCancelAny lookup. llWeeklyFee, llYearlyFee, tvFreeTrialTitle and txtTitle are
            // presence checks only.
            case 4: {
                int defaultValue = PaywallActivity.DEFAULT_VALUE;
                missingId = R.id.btnIap1;
                ConstraintLayout btnIap1 = Dispatcher.findView(inflated, R.id.btnIap1);
                if (btnIap1 == null) break;
                missingId = R.id.btnIap2;
                ConstraintLayout btnIap2 = Dispatcher.findView(inflated, R.id.btnIap2);
                if (btnIap2 == null) break;
                missingId = R.id.cardFreeTrial;
                ConstraintLayout cardFreeTrial = Dispatcher.findView(inflated, R.id.cardFreeTrial);
                if (cardFreeTrial == null) break;
                missingId = R.id.icRadio1;
                AppCompatImageView icRadio1 = Dispatcher.findView(inflated, R.id.icRadio1);
                if (icRadio1 == null) break;
                missingId = R.id.icRadio2;
                AppCompatImageView icRadio2 = Dispatcher.findView(inflated, R.id.icRadio2);
                if (icRadio2 == null) break;
                missingId = R.id.imgBackGround;
                AppCompatImageView imgBackGround = Dispatcher.findView(inflated, R.id.imgBackGround);
                if (imgBackGround == null) break;
                missingId = R.id.llWeeklyFee;
                if (Dispatcher.findView(inflated, R.id.llWeeklyFee) == null) break;
                missingId = R.id.llYearlyFee;
                if (Dispatcher.findView(inflated, R.id.llYearlyFee) == null) break;
                missingId = R.id.progress;
                ProgressBar progress = Dispatcher.findView(inflated, R.id.progress);
                if (progress == null) break;
                missingId = R.id.progress1;
                ProgressBar progress1 = Dispatcher.findView(inflated, R.id.progress1);
                if (progress1 == null) break;
                missingId = R.id.progress2;
                ProgressBar progress2 = Dispatcher.findView(inflated, R.id.progress2);
                if (progress2 == null) break;
                missingId = R.id.swFreeEnable;
                SwitchCompat swFreeEnable = Dispatcher.findView(inflated, R.id.swFreeEnable);
                if (swFreeEnable == null) break;
                missingId = R.id.tvAutoRenew;
                AppCompatTextView tvAutoRenew = Dispatcher.findView(inflated, R.id.tvAutoRenew);
                if (tvAutoRenew == null) break;
                missingId = R.id.tvCta;
                AppCompatTextView tvCta = Dispatcher.findView(inflated, R.id.tvCta);
                if (tvCta == null) break;
                missingId = R.id.tvDesPrice2;
                AppCompatTextView tvDesPrice2 = Dispatcher.findView(inflated, R.id.tvDesPrice2);
                if (tvDesPrice2 == null) break;
                missingId = R.id.tvFreeTrialTitle;
                if (Dispatcher.findView(inflated, R.id.tvFreeTrialTitle) == null) break;
                missingId = R.id.tvPrice1;
                AppCompatTextView tvPrice1 = Dispatcher.findView(inflated, R.id.tvPrice1);
                if (tvPrice1 == null) break;
                missingId = R.id.tvPrice2;
                AppCompatTextView tvPrice2 = Dispatcher.findView(inflated, R.id.tvPrice2);
                if (tvPrice2 == null) break;
                missingId = R.id.tvSavePercent;
                AppCompatTextView tvSavePercent = Dispatcher.findView(inflated, R.id.tvSavePercent);
                if (tvSavePercent == null) break;
                missingId = R.id.tvTime1;
                AppCompatTextView tvTime1 = Dispatcher.findView(inflated, R.id.tvTime1);
                if (tvTime1 == null) break;
                missingId = R.id.tvTime2;
                AppCompatTextView tvTime2 = Dispatcher.findView(inflated, R.id.tvTime2);
                if (tvTime2 == null) break;
                missingId = R.id.tvTime2NoTrial;
                AppCompatTextView tvTime2NoTrial = Dispatcher.findView(inflated, R.id.tvTime2NoTrial);
                if (tvTime2NoTrial == null) break;
                missingId = R.id.tvTimePlan1;
                AppCompatTextView tvTimePlan1 = Dispatcher.findView(inflated, R.id.tvTimePlan1);
                if (tvTimePlan1 == null) break;
                missingId = R.id.tvTimePlan2;
                AppCompatTextView tvTimePlan2 = Dispatcher.findView(inflated, R.id.tvTimePlan2);
                if (tvTimePlan2 == null) break;
                missingId = R.id.txtTitle;
                if (Dispatcher.findView(inflated, R.id.txtTitle) == null) break;
                // Root plus the kept views; the view found at imgBackGround is passed in the
                // position that the drawable load below reaches through the binding's imgBg field.
                activity.paywallBinding = new PaywallAutoRenewBinding((ConstraintLayout) inflated, btnIap1, btnIap2, cardFreeTrial, icRadio1, icRadio2, imgBackGround, progress, progress1, progress2, swFreeEnable, tvAutoRenew, tvCta, tvDesPrice2, tvPrice1, tvPrice2, tvSavePercent, tvTime1, tvTime2, tvTime2NoTrial, tvTimePlan1, tvTimePlan2);
                activity.initEcoIap();
                PaywallAutoRenewBinding binding = (PaywallAutoRenewBinding) activity.getPaywallBinding();
                // Loads into the binding's imgBg field; the field name comes from the binding
                // class, not from the id used in the lookup.
                ImageLoader.load(binding.imgBg, R.drawable.img_bg_pw_8);
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone((ConstraintLayout) ((ActivityBinding) activity.getViewBinding()).rootView);
                // Same txtPrivacy re-anchoring as variant 0.
                constraintSet.connect(R.id.txtPrivacy, 3, R.id.layout_content, 4);
                constraintSet.applyTo((ConstraintLayout) ((ActivityBinding) activity.getViewBinding()).rootView);
                // This branch returns right after bindPaywallClicks, without calling
                // refreshLayout.
                activity.bindPaywallClicks();
                return;
            }
            // Variant 5, the shortest list of required views. statusBarView and txtTitle are
            // presence checks only.
            case 5: {
                int defaultValue = PaywallActivity.DEFAULT_VALUE;
                missingId = R.id.imgBackGround;
                AppCompatImageView imgBackGround = Dispatcher.findView(inflated, R.id.imgBackGround);
                if (imgBackGround == null) break;
                missingId = R.id.progress;
                ProgressBar progress = Dispatcher.findView(inflated, R.id.progress);
                if (progress == null) break;
                missingId = R.id.statusBarView;
                if (Dispatcher.findView(inflated, R.id.statusBarView) == null) break;
                missingId = R.id.tvCancelAny;
                AppCompatTextView tvCancelAny = Dispatcher.findView(inflated, R.id.tvCancelAny);
                if (tvCancelAny == null) break;
                missingId = R.id.tvContinue;
                // Here tvContinue is read as an AppCompatButton rather than an AppCompatTextView,
                // so this layout must provide a button at that id.
                AppCompatButton tvContinueBtn = Dispatcher.findView(inflated, R.id.tvContinue);
                if (tvContinueBtn == null) break;
                missingId = R.id.tvDescriptionPrice;
                AppCompatTextView tvDescriptionPrice = Dispatcher.findView(inflated, R.id.tvDescriptionPrice);
                if (tvDescriptionPrice == null) break;
                missingId = R.id.txtTitle;
                if (Dispatcher.findView(inflated, R.id.txtTitle) == null) break;
                // Root plus the five kept views, with the button in the place that the other
                // branches fill with a text view.
                activity.paywallBinding = new PaywallPriceBinding((ConstraintLayout) inflated, imgBackGround, progress, tvCancelAny, tvContinueBtn, tvDescriptionPrice);
                activity.initEcoIap();
                PaywallPriceBinding binding = (PaywallPriceBinding) activity.getPaywallBinding();
                // Loads this variant's background drawable into the binding's imgBg field.
                ImageLoader.load(binding.imgBg, R.drawable.img_bg_pw_9);
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone((ConstraintLayout) ((ActivityBinding) activity.getViewBinding()).rootView);
                constraintSet.connect(R.id.txtPrivacy, 3, R.id.layout_content, 4);
                constraintSet.applyTo((ConstraintLayout) ((ActivityBinding) activity.getViewBinding()).rootView);
                activity.bindPaywallClicks();
                activity.refreshLayout();
                return;
            }
            // Variant 6, the longest list of lookups. The laurel and star images,
            // layoutCancelAnytime, layoutLaurel, layoutLaurelCenter, the three step text layouts,
            // statusBarView, tvMainTitle, tvTrialStep1Title, tvTrialStep2Sub, tvTrustedUsers and
            // tvUsersCount are presence checks only. A view missing late in the list, such as
            // viewTimelineTrack, is reported only after every earlier lookup has succeeded.
            case 6: {
                int defaultValue = PaywallActivity.DEFAULT_VALUE;
                missingId = R.id.dotToday;
                View dotToday = Dispatcher.findView(inflated, R.id.dotToday);
                if (dotToday == null) break;
                missingId = R.id.dotUntil;
                View dotUntil = Dispatcher.findView(inflated, R.id.dotUntil);
                if (dotUntil == null) break;
                missingId = R.id.imgBg;
                AppCompatImageView imgBg = Dispatcher.findView(inflated, R.id.imgBg);
                if (imgBg == null) break;
                missingId = R.id.imgLaurelLeft;
                if (Dispatcher.findView(inflated, R.id.imgLaurelLeft) == null) break;
                missingId = R.id.imgLaurelRight;
                if (Dispatcher.findView(inflated, R.id.imgLaurelRight) == null) break;
                missingId = R.id.imgStar;
                if (Dispatcher.findView(inflated, R.id.imgStar) == null) break;
                missingId = R.id.layoutCancelAnytime;
                if (Dispatcher.findView(inflated, R.id.layoutCancelAnytime) == null) break;
                missingId = R.id.layoutGuideTrial;
                ConstraintLayout layoutGuideTrial = Dispatcher.findView(inflated, R.id.layoutGuideTrial);
                if (layoutGuideTrial == null) break;
                missingId = R.id.layoutLaurel;
                if (Dispatcher.findView(inflated, R.id.layoutLaurel) == null) break;
                missingId = R.id.layoutLaurelCenter;
                if (Dispatcher.findView(inflated, R.id.layoutLaurelCenter) == null) break;
                missingId = R.id.layoutPaymentSummary;
                ConstraintLayout layoutPaymentSummary = Dispatcher.findView(inflated, R.id.layoutPaymentSummary);
                if (layoutPaymentSummary == null) break;
                missingId = R.id.layoutStep1Icon;
                FrameLayout layoutStep1Icon = Dispatcher.findView(inflated, R.id.layoutStep1Icon);
                if (layoutStep1Icon == null) break;
                missingId = R.id.layoutStep1Text;
                if (Dispatcher.findView(inflated, R.id.layoutStep1Text) == null) break;
                missingId = R.id.layoutStep2Icon;
                FrameLayout layoutStep2Icon = Dispatcher.findView(inflated, R.id.layoutStep2Icon);
                if (layoutStep2Icon == null) break;
                missingId = R.id.layoutStep2Text;
                if (Dispatcher.findView(inflated, R.id.layoutStep2Text) == null) break;
                missingId = R.id.layoutStep3Icon;
                FrameLayout layoutStep3Icon = Dispatcher.findView(inflated, R.id.layoutStep3Icon);
                if (layoutStep3Icon == null) break;
                missingId = R.id.layoutStep3Text;
                if (Dispatcher.findView(inflated, R.id.layoutStep3Text) == null) break;
                missingId = R.id.lineSummaryConnector;
                View lineSummaryConnector = Dispatcher.findView(inflated, R.id.lineSummaryConnector);
                if (lineSummaryConnector == null) break;
                missingId = R.id.progress;
                ProgressBar progress = Dispatcher.findView(inflated, R.id.progress);
                if (progress == null) break;
                missingId = R.id.statusBarView;
                if (Dispatcher.findView(inflated, R.id.statusBarView) == null) break;
                missingId = R.id.tvCancelAny;
                AppCompatTextView tvCancelAny = Dispatcher.findView(inflated, R.id.tvCancelAny);
                if (tvCancelAny == null) break;
                missingId = R.id.tvContinue;
                AppCompatTextView tvContinue = Dispatcher.findView(inflated, R.id.tvContinue);
                if (tvContinue == null) break;
                missingId = R.id.tvMainTitle;
                if (Dispatcher.findView(inflated, R.id.tvMainTitle) == null) break;
                missingId = R.id.tvNoPaymentNow;
                AppCompatTextView tvNoPaymentNow = Dispatcher.findView(inflated, R.id.tvNoPaymentNow);
                if (tvNoPaymentNow == null) break;
                missingId = R.id.tvPriceOrigin;
                AppCompatTextView tvPriceOrigin = Dispatcher.findView(inflated, R.id.tvPriceOrigin);
                if (tvPriceOrigin == null) break;
                missingId = R.id.tvPriceTrial;
                AppCompatTextView tvPriceTrial = Dispatcher.findView(inflated, R.id.tvPriceTrial);
                if (tvPriceTrial == null) break;
                missingId = R.id.tvTodayLabel;
                AppCompatTextView tvTodayLabel = Dispatcher.findView(inflated, R.id.tvTodayLabel);
                if (tvTodayLabel == null) break;
                missingId = R.id.tvTrialStep1Sub;
                AppCompatTextView tvTrialStep1Sub = Dispatcher.findView(inflated, R.id.tvTrialStep1Sub);
                if (tvTrialStep1Sub == null) break;
                missingId = R.id.tvTrialStep1Title;
                if (Dispatcher.findView(inflated, R.id.tvTrialStep1Title) == null) break;
                missingId = R.id.tvTrialStep2Sub;
                if (Dispatcher.findView(inflated, R.id.tvTrialStep2Sub) == null) break;
                missingId = R.id.tvTrialStep2Title;
                AppCompatTextView tvTrialStep2Title = Dispatcher.findView(inflated, R.id.tvTrialStep2Title);
                if (tvTrialStep2Title == null) break;
                missingId = R.id.tvTrialStep3Sub;
                AppCompatTextView tvTrialStep3Sub = Dispatcher.findView(inflated, R.id.tvTrialStep3Sub);
                if (tvTrialStep3Sub == null) break;
                missingId = R.id.tvTrialStep3Title;
                AppCompatTextView tvTrialStep3Title = Dispatcher.findView(inflated, R.id.tvTrialStep3Title);
                if (tvTrialStep3Title == null) break;
                missingId = R.id.tvTrustedUsers;
                if (Dispatcher.findView(inflated, R.id.tvTrustedUsers) == null) break;
                missingId = R.id.tvUntilDate;
                AppCompatTextView tvUntilDate = Dispatcher.findView(inflated, R.id.tvUntilDate);
                if (tvUntilDate == null) break;
                missingId = R.id.tvUsersCount;
                if (Dispatcher.findView(inflated, R.id.tvUsersCount) == null) break;
                missingId = R.id.viewTimelineTrack;
                View viewTimelineTrack = Dispatcher.findView(inflated, R.id.viewTimelineTrack);
                if (viewTimelineTrack == null) break;
                // Root plus the kept views; tvTrialStep1Sub and tvTrialStep2Title are kept, while
                // their sibling title and subtitle are only checked.
                activity.paywallBinding = new PaywallTimelineBinding((ConstraintLayout) inflated, dotToday, dotUntil, imgBg, layoutGuideTrial, layoutPaymentSummary, layoutStep1Icon, layoutStep2Icon, layoutStep3Icon, lineSummaryConnector, progress, tvCancelAny, tvContinue, tvNoPaymentNow, tvPriceOrigin, tvPriceTrial, tvTodayLabel, tvTrialStep1Sub, tvTrialStep2Title, tvTrialStep3Sub, tvTrialStep3Title, tvUntilDate, viewTimelineTrack);
                activity.initEcoIap();
                PaywallTimelineBinding binding = (PaywallTimelineBinding) activity.getPaywallBinding();
                // Loads this variant's background drawable into the binding's imgBg field.
                ImageLoader.load(binding.imgBg, R.drawable.img_bg_pw17);
                // Hides tvNoPaymentNow and shows the binding's progressBar, the same
                // hide-then-show order as variant 2 but on different fields.
                BundleUtils.hide(binding.tvNoPaymentNow);
                BundleUtils.show(binding.progressBar);
                // Same txtPrivacy re-anchoring as variant 0.
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone((ConstraintLayout) ((ActivityBinding) activity.getViewBinding()).rootView);
                constraintSet.connect(R.id.txtPrivacy, 3, R.id.layout_content, 4);
                constraintSet.applyTo((ConstraintLayout) ((ActivityBinding) activity.getViewBinding()).rootView);
                ((AppCompatTextView) ((ActivityBinding) activity.getViewBinding()).txtPrivacy).setGravity(17);
                ((AppCompatTextView) ((ActivityBinding) activity.getViewBinding()).txtPrivacy2).setGravity(17);
                // Centering the two privacy texts and then calling applyPrivacyStyle repeats
                // variant 2's steps, in the same order.
                activity.applyPrivacyStyle();
                activity.bindPaywallClicks();
                activity.refreshLayout();
                return;
            }
        }
        // Reached only through a break. getResourceName turns the id into its package:type/entry
        // name for the message and throws Resources.NotFoundException if the resources do not know
        // that id. Nothing is written to the activity on this path, so paywallBinding keeps
        // whatever value it had before.
        Logger.error("Missing required view with ID: ".concat(inflated.getResources().getResourceName(missingId)));
    }
}
