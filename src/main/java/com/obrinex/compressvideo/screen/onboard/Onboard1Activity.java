package com.obrinex.compressvideo.screen.onboard;

import androidx.core.text.HtmlCompat;
import androidx.activity.result.ActivityResultLauncher;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.CompressVideoApplication;
import com.obrinex.compressvideo.screen.main.MainActivity;
import com.obrinex.compressvideo.screen.paywall.PaywallActivity;
import com.obrinex.compressvideo.widget.DotsIndicator;

import java.util.List;

import unnamed.ActionDispatcher;
import unnamed.BaseActivity;
import unnamed.ActivityLauncher;
import unnamed.AppConfig;
import unnamed.AppDispatchers;
import unnamed.AppHelper;
import unnamed.BackgroundTaskRunner;
import unnamed.BundleUtils;
import unnamed.OnboardClickListener;
import unnamed.CoroutineLauncher;
import unnamed.Dispatcher;
import unnamed.EdgeToEdgeHelper;
import unnamed.ImageLoader;
import unnamed.LazyFactory;
import unnamed.InterstitialAdManager;
import unnamed.LazyHolder;
import unnamed.LifecycleScopes;
import unnamed.Lists;
import unnamed.OnboardResultCallback;
import unnamed.Onboard1Binding;
import unnamed.OnboardPage;
import unnamed.PageAnimationListener;
import unnamed.IntentConfigurator;
import unnamed.ResultContract;
import unnamed.TextFormatter;

// ============================================================
// Onboard1Activity — Onboarding screen 1.
//
// Responsibilities:
//   - Show 3 pages with title, image, and button text.
//   - Skip button visible on pages 0–1. Hidden on page 2.
//   - Animate between pages (title/image slide + fade).
//   - After last page:
//       - Premium                 → MainActivity
//       - Paywall position switched → wait for ad → MainActivity
//       - Otherwise               → show paywall
//   - Interstitial preloaded when the screen is set up.
// ============================================================

public final class Onboard1Activity extends BaseActivity<Onboard1Binding> implements OnboardClickListener {

    /**
     * The interstitial manager is created on the first getInterstitialAd() call, not when the
     * activity is constructed. The factory argument 20 differs from the one Onboard2Activity
     * passes.
     */
    public final LazyHolder adLoader = new LazyHolder(new LazyFactory(20));

    public static final int DEFAULT_PAGE = 0;
    /**
     * Must equal pages.size(). onNextClick, updateSkipButton and the page indicator use it for the
     * last index (2), and pages.get() would throw past the list.
     */
    public final int pageCount = 3;

    // ============================================================
    // List of onboarding pages: title, image, button text.
    // ============================================================
    public final List<OnboardPage> pages = Lists.of(new OnboardPage[]{
            new OnboardPage(R.string.compress_in_a_second, R.drawable.img_ob1_01, R.string.get_started),
            new OnboardPage(R.string.full_quality_control, R.drawable.img_ob1_02, R.string.continue_onboard),
            new OnboardPage(R.string.compressed_300K_videos, R.drawable.img_ob1_03, R.string.continue_onboard)
    });

    public int savedPage;
    public int currentPage;            // active page index
    public boolean isAnimating;        // true while page transition runs
    /** The ad wait's progress: BackgroundTaskRunner counts it up to 101, one step every 60 ms. */
    public int progress;
    /** Set once the ad wait has shown the interstitial, so that it shows it only once. */
    public boolean isAdShown;
    /**
     * Read once in onSetupData. It decides whether the last page skips the paywall, and where a
     * paywall result leads.
     */
    public boolean isSwitchPositionPaywall;

    public final ActivityResultLauncher resultLauncher = registerForResult(
            new OnboardResultCallback(this, 7),
            new ResultContract(1)
    );

    /**
     * Requesting the layout id also makes the status bar transparent, so this runs before the view
     * is inflated.
     */
    @Override
    public final int getLayoutId() {
        // Make status bar transparent.
        setupTransparentStatusBar();
        return R.layout.activity_onboard1;
    }

    // ============================================================
    // Lazy-loaded interstitial ad.
    // ============================================================
    public final InterstitialAdManager getInterstitialAd() {
        return (InterstitialAdManager) adLoader.getValue();
    }

    @Override
    public final void onSetupView() {
    }

    @Override
    public final void onSetupData() {
        // Ensure view is below status bar.
        Dispatcher.applyInsets(this, getBinding().layoutRoot);
        logEvent("OnboardingScr_2_Show");
        // With the pref missing, the default false means the last page opens the paywall.
        isSwitchPositionPaywall = AppHelper.getBooleanPref(
                this,
                "is_switch_position_paywall_spl",
                false
        );

    }

    @Override
    public final void onSetupListeners() {
        // Retries the ad load once, but only when the previous loadInterstitialAd set isScopeReady
        // because the network was not connected. The flag is cleared so later setup passes do not
        // load again.
        if (!AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED")
                && isScopeReady) {
            loadInterstitialAd();
            isScopeReady = false;
        }
    }

    @Override
    public final void onSetupObservers() {
    }

    // ============================================================
    // Initialize UI after view binding.
    // ============================================================
    @Override
    public final void onSetupExtras() {

        EdgeToEdgeHelper.enable(this);
        getBinding().setLifecycleOwner(this);

        // ============================================================
        // Show current onboarding page.
        // ============================================================
        showPage(currentPage, false);

        // Update onboard page indicator.
        ((DotsIndicator) getBinding().pageIndicator).setDotCount(pageCount);
        ((DotsIndicator) getBinding().pageIndicator).setCurrentPosition(currentPage);

        // Update skip button visibility.
        updateSkipButton();

        // ============================================================
        // Load interstitial ad immediately on first screen.
        // ============================================================
        loadInterstitialAd();
    }

    // ============================================================
    // Load interstitial ad with placement info.
    // ============================================================
    public final void loadInterstitialAd() {
        if (AppConfig.adsEnabled) {
            // Records whether the load should be retried from onSetupListeners. It is set even
            // when the checks below skip the load.
            isScopeReady = !getViewModelA().isNetworkConnected();
            // The unit id and placement are written on every call, before any load, so a load
            // always uses this screen's values.
            getInterstitialAd().adUnitId = "ca-app-pub-0000000000000000/0000000000";
            getInterstitialAd().adPlacement = "206";
            // No new load starts while an ad is showing or already loading, or when one was shown
            // recently for this application.
            if (!getInterstitialAd().isShowing() && !getInterstitialAd().isLoading()) {

                if (!getInterstitialAd().wasShownRecently(
                        (CompressVideoApplication) getApplication())) {
                    getInterstitialAd().loadAd(this);
                }
            }
        }
    }

    // ============================================================
    // Handle continue button clicks.
    // ============================================================
    @Override
    public final void onNextClick() {
        // Ignore clicks during animation.
        if (isAnimating) return;

        // Log click events per page.
        switch (currentPage) {
            case 0:
                logEvent("OnboardingScr_2_CTA_1_Clicked");
                break;
            case 1:
                logEvent("OnboardingScr_2_CTA_2_Clicked");
                break;
            case 2:
                logEvent("OnboardingScr_2_CTA_3_Clicked");
                break;
        }

        // ============================================================
        // Move to next page if not last.
        // ============================================================
        if (currentPage < pageCount - 1) {
            // Set before the transition so taps during the 300 ms animation hit the guard above.
            // The pre-increment passes the new index, and the guard keeps it at 2 or below.
            isAnimating = true;

            // Show next page with animation.
            showPage(++currentPage, true);

            // Update page indicator.
            ((DotsIndicator) getBinding().pageIndicator).setCurrentPosition(currentPage);

            // Update skip button visibility.
            updateSkipButton();
            return;
        }

        // Premium user → skip everything.
        if (AppHelper
                .isPremiumEnabled(this, "PREFS_PURCHASED")) {
            // Premium users leave for MainActivity without a paywall or an ad wait.
            navigateToMain();
            return;
        }

        // Paywall position switched → skip paywall, wait for ad then MainActivity.
        if (isSwitchPositionPaywall) {
            // With the switched position the paywall is skipped here, and handleContinue decides
            // between going straight on and waiting for the ad.
            handleContinue();
            return;
        }

        // Default → show paywall.
        openPaywall();
    }


    // ============================================================
    // Navigate to MainActivity and finish current screen.
    // ============================================================
    public final void navigateToMain() {
        // Cancels any pending ad wait so it cannot act after this screen finishes.
        if (adJob != null) adJob.cancel(null);
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP reuses a MainActivity already in the task and removes the activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Set before starting MainActivity. The activity is started only while isActive() holds,
        // but this screen finishes either way.
        isPaused = true;

        if (isActive()) {
            startActivity(intent);
        }
        finish();
    }

    public final void openPaywall() {
        IntentConfigurator builder = new IntentConfigurator(6);
        Intent intent = new Intent(this, PaywallActivity.class);
        builder.configure(intent);
        // Request code 1999 is matched in onActivityResult; a result of 2000 there may lead to the
        // second paywall.
        startActivityForResult(intent, 1999, null);
    }


    public final void handleContinue() {

        // With no ad possible (premium, or ads disabled) there is nothing to wait for.
        if (AppHelper
                .isPremiumEnabled(this, "PREFS_PURCHASED") || !AppConfig.adsEnabled) {
            if (adJob != null) adJob.cancel(null);
            navigateToMain();
            return;
        }

        // No wait when the interstitial is skipped (ads without consent); any earlier wait job is
        // cancelled first.
        if (getInterstitialAd().isSkipped()) {
            if (adJob != null) adJob.cancel(null);
            navigateToMain();
            return;
        } else {
            // Shows the loading overlay while the background job runs. The job is kept in adJob so
            // navigateToMain, the 2001/2002 results and onDestroy can cancel it.
            BundleUtils.show((RelativeLayout) getBinding().layoutLoadAds.layoutLoading);
            adJob = CoroutineLauncher.launch(
                    LifecycleScopes.getScope(this),
                    AppDispatchers.background,
                    new BackgroundTaskRunner(this, null, 6),
                    2
            );
        }

    }


    // ============================================================
    // Display the onboarding page.
    // Optionally animate transition.
    // ============================================================
    public final void showPage(int index, boolean animate) {

        OnboardPage page = pages.get(index);

        // The initial display writes titleOut, image and button text directly; only transitions
        // animate.
        if (!animate) {
            // Direct update without animation.
            getBinding().titleOut.setText(TextFormatter.format(getString(page.titleRes), HtmlCompat.FROM_HTML_MODE_LEGACY));
            ImageLoader.load(getBinding().image, page.imageRes);
            getBinding().buttonText.setText(getString(page.buttonRes));
            return;
        }

        // The image slides left by the full screen width, e.g. 1080 px gives translationX 0 →
        // -1080.
        float screenWidth = getResources().getDisplayMetrics().widthPixels;

        // Prepare incoming page.
        getBinding().titleIn.setText(
                TextFormatter.format(
                        getString(page.titleRes),
                        0

                )
        );
        // Posted so both titles have been laid out with their current text before their widths are
        // read.
        getBinding().titleOut.post(new Runnable() {
            @Override
            public void run() {
                // Right-aligns titleIn with titleOut. For example, titleOut at x=40 with width 600
                // and titleIn width 500 give x=140, so both right edges sit at 640.
                int offset = getBinding().titleOut.getWidth() - getBinding().titleIn.getWidth();
                getBinding().titleIn.setX(getBinding().titleOut.getX() + offset);
            }
        });

        // Animation: fade + slight scale + image slide.
        ObjectAnimator fadeOutTitle = ObjectAnimator.ofFloat(getBinding().titleOut, "alpha", 1f, 0f);
        ObjectAnimator scaleOutX = ObjectAnimator.ofFloat(getBinding().titleOut, "scaleX", 1f, 1.1f);
        ObjectAnimator scaleOutY = ObjectAnimator.ofFloat(getBinding().titleOut, "scaleY", 1f, 1.1f);
        ObjectAnimator fadeInTitle = ObjectAnimator.ofFloat(getBinding().titleIn, "alpha", 0f, 1f);
        ObjectAnimator scaleInX = ObjectAnimator.ofFloat(getBinding().titleIn, "scaleX", 0.9f, 1f);
        ObjectAnimator scaleInY = ObjectAnimator.ofFloat(getBinding().titleIn, "scaleY", 0.9f, 1f);
        ObjectAnimator slideImageOut = ObjectAnimator.ofFloat(getBinding().image, "translationX", 0f, -screenWidth);
        ObjectAnimator fadeImageOut = ObjectAnimator.ofFloat(getBinding().image, "alpha", 1f, 0f);

        // All eight animators start together and share one 300 ms accelerate-decelerate timing.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                fadeOutTitle, scaleOutX, scaleOutY,
                fadeInTitle, scaleInX, scaleInY,
                slideImageOut, fadeImageOut
        );
        set.setDuration(300);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.addListener(new PageAnimationListener(this, page, screenWidth, 0));
        set.start();
    }

    // ============================================================
    // Show/hide skip button depending on current page.
    // ============================================================
    public final void updateSkipButton() {

        // Hide skip on last page.
        if (currentPage == pageCount - 1) {
            // Page index 2 has no skip button; the only way on is the continue button.
            BundleUtils.hide(getBinding().skipButton);
            return;
        }

        // Show & attach click listener.
        BundleUtils.show(getBinding().skipButton);
        // The skip click listener is set every time the button is shown.
        BundleUtils.onClick(getBinding().skipButton, new ActionDispatcher(this, 7));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1998 is the second paywall started from the 1999 branch below. For any other request or
        // result code, this screen stays on the last page.
        if (requestCode == 1998) {
            switch (resultCode) {
                case 2000:
                    if (isSwitchPositionPaywall) {
                        // A/B enhanced flow → direct to MainActivity
                        navigateToMain();
                    } else {
                        handleContinue();
                    }
                    break;
                // Results 2001 and 2002 both drop any ad wait and go to MainActivity.
                case 2001:
                    if (adJob != null) adJob.cancel(null);
                    navigateToMain();
                    break;
                case 2002:
                    if (adJob != null) adJob.cancel(null);
                    navigateToMain();
                    break;
            }
        } else if (requestCode == 1999) {
            switch (resultCode) {
                case 2000:
                    // The second paywall opens only when this pref is true, defaulting to false.
                    // Its result comes back under 1998.
                    if (AppHelper
                            .getPrefs(this)
                            .getBoolean("PREF_CAN_SHOW_PW_HOW_TRIAL_OB", false)) {

                        Intent intent = new Intent(this, PaywallActivity.class);
                        intent.putExtra("EXTRA_IAP_SCREEN", "Onboard");
                        intent.putExtra("EXTRA_IS_FROM_ONBOARD", true);
                        intent.putExtra(
                                "EXTRA_PAYWALL_POSITION",
                                "PREFS_TYPE_PAYWALL_ONBOARD_HFTW"
                        );

                        // Show How-it-works / free trial paywall.
                        startActivityForResult(intent, 1998, null);
                    } else {
                        if (isSwitchPositionPaywall) {
                            // A/B enhanced flow → direct to MainActivity
                            navigateToMain();
                        } else {
                            handleContinue();
                        }
                    }
                    break;
                case 2001:
                    if (adJob != null) adJob.cancel(null);
                    navigateToMain();
                    break;
                case 2002:
                    if (adJob != null) adJob.cancel(null);
                    navigateToMain();
                    break;
            }
        }
    }


    // ============================================================
    // Back button behavior: always return to MainActivity.
    // ============================================================
    @Override
    public final void onBackPressed() {
        // super is not called, so back always leaves through navigateToMain instead of the default
        // handling.
        navigateToMain();
    }

    // ============================================================
    // Cleanup resources when activity is destroyed.
    // ============================================================
    @Override
    public final void onDestroy() {
        // The wait job is cancelled and the ad manager reset before super.onDestroy().
        if (adJob != null) adJob.cancel(null);
        getInterstitialAd().reset();
        super.onDestroy();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Insets are reapplied whenever the window regains focus, in addition to onSetupData.
            Dispatcher.applyInsets(this, getBinding().layoutRoot);
        }
    }

}
