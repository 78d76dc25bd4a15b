/*
 * Subscription paywall dialog: on creation it logs a show event, inflates and validates its
 * layout, binds the required child views, then starts billing and attaches click listeners.
 * BillingManager reports prices and purchases back through PaywallClickListener instances told
 * apart by integer tags, and a successful purchase stores a preference flag and launches a
 * coroutine on the main dispatcher. Back, cancel and show all log to the shared FirebaseAnalytics
 * instance first, and each goes down the uninitialized-property path instead when that instance is
 * unset.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.obrinex.compress.video.reduce.size.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import np.NPFog;

public final class PaywallDialog extends AppCompatDialog {
    public static final int $stable = 0;
    /**
     * Null until onCreate binds the layout; setupView, initListeners and resetLoadingState all
     * dereference it, so none may run before that.
     */
    public ItemVideoBinding binding;
    public final Activity activity;
    public BillingManager billingClient;
    public final ResultSupplier paywallListener;
    public final LazyHolder lifecycleDelegate;

    public PaywallDialog(Activity activity, ResultSupplier paywallListener) {
        super(activity, 0);
        this.activity = activity;
        this.paywallListener = paywallListener;
        // Built eagerly in the constructor, wrapping a DialogAction tagged 1 in a LazyHolder.
        this.lifecycleDelegate = new LazyHolder(new DialogAction(this, 1));
    }

    private void initListeners() {
        // All three listeners are PaywallClickListener instances that differ only by their tag, 0,
        // 1 and 2, for the continue button, close button and overlay view.
        BundleUtils.setOnClick((AppCompatTextView) this.binding.continueButton, new PaywallClickListener(this, 0));
        BundleUtils.setOnClick((AppCompatImageView) this.binding.closeButton, new PaywallClickListener(this, 1));
        BundleUtils.setOnClick((View) this.binding.overlayView, new PaywallClickListener(this, 2));
    }

    private void setupView() {
        MultiPurposeHelper helper = new MultiPurposeHelper();
        helper.setClickableText(this.activity, (AppCompatTextView) this.binding.privacyText, R.color.primary_gray);
        // Only this single subscription id is queried; the lifetime product list is left null
        // below.
        List skuListInApp = ListUtils.listOf("sub_1week_7days_2024");

        PriceCallback priceCallback = new PaywallClickListener(this, 3);
        ActionCallback purchaseCallback = new PaywallClickListener(this, 4);
        BillingManager billingClient = new BillingManager(this.activity);
        billingClient.lifetimeProductIds = null;
        billingClient.subscriptionProductIds = skuListInApp;
        billingClient.purchaseCallback = purchaseCallback;
        billingClient.priceCallback = priceCallback;
        // Product ids and both callbacks are set before connect, so they are in place when the
        // chained BillingRunnable (tag 9) runs.
        billingClient.connect().then(new BillingRunnable(billingClient, 9));

        // The field is assigned only after connecting has been started, so it stays null until
        // setupView returns.
        this.billingClient = billingClient;
    }

    /**
     * Logs the cancel event and then dismisses; without analytics it neither logs nor dismisses.
     */
    public static final void onCancelClicked(PaywallDialog dialog, View it) {
        Bundle bundle = new Bundle();
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("PaywallRender3_Cancel_Clicked", bundle);
            dialog.dismiss();
        } else {
            ImageLoader.throwUninitializedProperty("firebaseAnalytics");
            throw null;
        }
    }

    public static final void onCloseClicked(PaywallDialog dialog, View it) {
        dialog.dismiss();
    }

    public final void resetLoadingState() {
        // Shows the progress bar and makes the continue text unclickable, so it ignores taps until
        // something makes it clickable again.
        BundleUtils.show((ProgressBar) this.binding.progressBar);
        ((AppCompatTextView) this.binding.continueButton).setClickable(false);
    }

    public final void onPurchaseSuccess() {
        // The flag is written before refreshPurchaseState runs, then a PaywallCoroutine is
        // launched in this dialog's lifecycle scope on the main dispatcher.
        AppHelper.savePreference(this.activity, "PREFS_PURCHASED", Boolean.TRUE);
        AppHelper.refreshPurchaseState(this.activity);
        LifecycleCoroutineScopeImpl scope = LifecycleScopes.getLifecycleScope(this);
        CoroutineDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
        CoroutineLauncher.launch(scope, MainDispatcherHolder.dispatcher, new PaywallCoroutine(this, null, 0), 2);
    }

    @Override
    public final void onBackPressed() {
        Bundle bundle = new Bundle();
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("PaywallRender3_Back", bundle);
            // The default back handling runs only after the event is logged.
            super.onBackPressed();
        } else {
            ImageLoader.throwUninitializedProperty("firebaseAnalytics");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setCancelable(true);
        Window window = this.getWindow();

        if (window != null) {
            WindowManager.LayoutParams mWindowAttributes = window.getAttributes();
            // Both the window and its attributes may be null; the slide animation is set only when
            // both exist.
            if (mWindowAttributes != null) mWindowAttributes.windowAnimations = R.style.DialogSlideAnimation;
        }

        Bundle bundle = new Bundle();
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("PaywallRender3_Show", bundle);
            // The root is inflated without a parent, and its layout id is resolved through
            // NPFog.d.
            View root = LayoutInflater.from(this.activity).inflate(NPFog.d(2101614454), null, false);

            // Every required child view must exist; otherwise the first missing id is reported.
            int id = R.id.background;
            // Labeled block: each lookup updates id before checking, so a break leaves id naming
            // the first missing view; for example if imgClose is absent, id equals R.id.imgClose
            // and the error below names that resource.
            views:
            {
                // Several views are only checked for presence and never kept; only those passed to
                // ItemVideoBinding are stored.
                if (ViewFinder.findChildViewById(root, id) == null) break views;
                id = R.id.img1;
                if (ViewFinder.findChildViewById(root, id) == null) break views;
                id = R.id.imgBg;
                if (ViewFinder.findChildViewById(root, id) == null) break views;
                id = R.id.imgClose;
                AppCompatImageView imgClose = (AppCompatImageView) ViewFinder.findChildViewById(root, id);
                if (imgClose == null) break views;
                id = R.id.imgContent1;
                if (ViewFinder.findChildViewById(root, id) == null) break views;
                id = R.id.imgContent2;
                if (ViewFinder.findChildViewById(root, id) == null) break views;
                id = R.id.imgContent3;
                if (ViewFinder.findChildViewById(root, id) == null) break views;
                id = R.id.layoutContent;
                if (ViewFinder.findChildViewById(root, id) == null) break views;
                id = R.id.progress3;
                ProgressBar progress3 = (ProgressBar) ViewFinder.findChildViewById(root, id);
                if (progress3 == null) break views;
                id = R.id.tv1;
                if (ViewFinder.findChildViewById(root, id) == null) break views;
                id = R.id.tv2;
                if (ViewFinder.findChildViewById(root, id) == null) break views;
                id = R.id.tv3;
                if (ViewFinder.findChildViewById(root, id) == null) break views;
                id = R.id.tvCancelAny;
                AppCompatTextView tvCancelAny = (AppCompatTextView) ViewFinder.findChildViewById(root, id);
                if (tvCancelAny == null) break views;
                id = R.id.tvContinue;
                AppCompatTextView tvContinue = (AppCompatTextView) ViewFinder.findChildViewById(root, id);
                if (tvContinue == null) break views;
                id = R.id.tvDescriptionPrice;
                AppCompatTextView tvDescriptionPrice = (AppCompatTextView) ViewFinder.findChildViewById(root, id);
                if (tvDescriptionPrice == null) break views;
                id = R.id.txtPrivacy;
                AppCompatTextView txtPrivacy = (AppCompatTextView) ViewFinder.findChildViewById(root, id);
                if (txtPrivacy == null) break views;
                id = R.id.txtPrivacy2;
                if (ViewFinder.findChildViewById(root, id) == null) break views;
                id = R.id.view1;
                View view1 = ViewFinder.findChildViewById(root, id);
                if (view1 == null) break views;

                // The cast requires the layout's root element to be a NestedScrollView.
                NestedScrollView scrollView = (NestedScrollView) root;
                this.binding = new ItemVideoBinding(scrollView, imgClose, progress3, tvCancelAny, tvContinue,
                        tvDescriptionPrice, txtPrivacy, view1);
                // setupView and initListeners come after binding is assigned, because both read
                // views from it.
                this.setContentView(scrollView);

                this.setupView();
                this.initListeners();
                return;
            }
            // Reached only through a break; getResourceName turns the numeric id into its resource
            // name for the message.
            ExceptionHelper.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        } else {
            ImageLoader.throwUninitializedProperty("firebaseAnalytics");
            throw null;
        }
    }
}
