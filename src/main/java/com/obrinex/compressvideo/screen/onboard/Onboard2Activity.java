/*
 * Runs a three-page onboarding screen on the shared Onboard1Binding layout and then routes the
 * user to MainActivity, a paywall, or an interstitial-ad wait. onSetupData reads the
 * paywall-position preference, and onSetupExtras draws page 0 and starts preloading the
 * interstitial. Each tap on onNextClick either animates to the next page through showPage or, on
 * the last page, picks a route. navigateToMain, handleContinue, onActivityResult and onDestroy all
 * share adJob, the background ad-wait job, and each path that leaves the screen cancels it first
 * so the wait cannot act on a finished activity.
 */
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
// Onboard2Activity
// ============================================================
public final class Onboard2Activity extends BaseActivity<Onboard1Binding>
        implements OnboardClickListener {

    /**
     * Created on first use through getInterstitialAd, so no ad manager exists until the screen
     * loads or checks an ad.
     */
    public final LazyHolder      adLoader                  = new LazyHolder(new LazyFactory(21));
    public static final int      DEFAULT_PAGE             = 0;
    /**
     * Must equal pages.size(). onNextClick and updateSkipButton treat pageCount - 1 (2) as the
     * last index, and showPage would throw on any index past the list.
     */
    public final        int      pageCount                = 3;
    public              int      savedPage;
    /**
     * Starts at 0. Only onNextClick advances it, always by one and never past pageCount - 1.
     */
    public              int      currentPage;
    /**
     * onNextClick sets this before a page transition and ignores taps while it is true, so a quick
     * double tap cannot skip a page.
     */
    public              boolean  isAnimating;
    /** The ad wait's progress: BackgroundTaskRunner counts it up to 101, one step every 60 ms. */
    public int progress;
    /** Set once the ad wait has shown the interstitial, so that it shows it only once. */
    public boolean isAdShown;

    // ============================================================
    // List of onboard pages to display in this activity.
    // ============================================================
    public final List<OnboardPage> pages = Lists.of(new OnboardPage[]{
            new OnboardPage(
                    R.string.compress_for_faster_sharing,
                    R.drawable.img_ob2_01,
                    R.string.get_started
            ),
            new OnboardPage(
                    R.string.smaller_size_same_quality,
                    R.drawable.img_ob2_02,
                    R.string.continue_onboard
            ),
            new OnboardPage(
                    R.string.more_space_for_memories,
                    R.drawable.img_ob2_03,
                    R.string.continue_onboard
            )
    });

    /**
     * Read once in onSetupData, default false. When true, the last page skips the first paywall
     * and goes straight to the ad wait, and a paywall result of 2000 goes straight to MainActivity
     * instead of the ad wait.
     */
    public boolean isSwitchPositionPaywall;

    /**
     * Registered while the field is initialised, before the activity starts, because result
     * launchers have to be registered that early.
     */
    public final ActivityResultLauncher resultLauncher = registerForResult(
            new OnboardResultCallback(this, 8),
            new ResultContract(1)
    );

    @Override
    public final int getLayoutId() {
        // Make status bar transparent.
        setupTransparentStatusBar();
        // Uses the same layout as Onboard1Activity, which matches the shared Onboard1Binding type.
        // Requesting it also makes the status bar transparent.
        return R.layout.activity_onboard1;
    }

    // ============================================================
    // Lazy-load the interstitial ad only when needed.
    // ============================================================
    public final InterstitialAdManager getInterstitialAd() {
        return (InterstitialAdManager) adLoader.getValue();
    }

    @Override
    public final void onSetupView() {
    }

    @Override
    public final void onSetupData() {
        // Show views below status bar.
        Dispatcher.applyInsets(this, getBinding().layoutRoot);
        // Fires once for each setup pass; the CTA events in onNextClick use the same screen
        // prefix.
        logEvent("OnboardingScr_3_Show");

        isSwitchPositionPaywall = AppHelper.getBooleanPref(
                this,
                "is_switch_position_paywall_spl",
                false
        );

    }

    @Override
    public final void onSetupListeners() {
        // Retries the ad load once when loadInterstitialAd flagged isScopeReady because
        // the network was not connected, then clears the flag.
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
    // Initialize views and listeners after layout binding.
    // ============================================================
    @Override
    public final void onSetupExtras() {

        // Done before the first page is drawn, so onSetupData's insets and onWindowFocusChanged's
        // re-application work on an edge-to-edge window.
        EdgeToEdgeHelper.enable(this);
        // Binds the layout's data-binding observers to this activity's lifecycle, so they stop
        // when the screen is destroyed.
        getBinding().setLifecycleOwner(this);

        // ============================================================
        // Show current onboarding page.
        // ============================================================
        showPage(currentPage, false);

        // Set up page indicator.
        ((DotsIndicator) getBinding().pageIndicator).setDotCount(pageCount);
        ((DotsIndicator) getBinding().pageIndicator).setCurrentPosition(currentPage);

        // Configure skip button behavior.
        updateSkipButton();

        // Preload the interstitial ad so it’s ready immediately.
        loadInterstitialAd();
    }

    // ============================================================
    // Load interstitial ad for this screen if rules allow.
    // ============================================================
    public final void loadInterstitialAd() {
        if (AppConfig.adsEnabled) {
            // Records an offline load attempt; onSetupListeners reads the flag to retry once. The
            // load below still runs when offline.
            isScopeReady = !getViewModelA().isNetworkConnected();
            getInterstitialAd().adUnitId = "ca-app-pub-0000000000000000/0000000000";
            getInterstitialAd().adPlacement = "206";

            // Skips a new request while an ad is on screen or a load is already running, so
            // calling this again from onSetupListeners cannot start a second load.
            if (!getInterstitialAd().isShowing() && !getInterstitialAd().isLoading()) {
                // The recent-show check uses state kept on the application object, so it holds
                // across activities rather than only this one.
                if (!getInterstitialAd().wasShownRecently((CompressVideoApplication) getApplication())) {
                    getInterstitialAd().loadAd(this);
                }
            }
        }
    }

    // ============================================================
    // Handle "Continue" or "Get started" button clicks.
    // ============================================================
    @Override
    public final void onNextClick() {
        // Ignore clicks while animating between pages.
        if (isAnimating) return;

        // Log analytics event based on the current page.
        switch (currentPage) {
            // Logs one event per page before the page changes; an index outside 0–2 logs nothing
            // and falls through.
            case 0:
                logEvent("OnboardingScr_3_CTA_1_Clicked");
                break;
            case 1:
                logEvent("OnboardingScr_3_CTA_2_Clicked");
                break;
            case 2:
                logEvent("OnboardingScr_3_CTA_3_Clicked");
                break;
        }

        // ============================================================
        // Move to next page with animation.
        // ============================================================
        if (currentPage < pageCount - 1) {
            // Set before showPage so that a tap during the 300 ms animation is dropped by the
            // guard above.
            isAnimating = true;
            // Pre-increment: from page 0, currentPage becomes 1 and page 1 is shown, so the
            // indicator and skip button below read the new index.
            showPage(++currentPage, true);

            // Update page indicator.
            ((DotsIndicator) getBinding().pageIndicator).setCurrentPosition(currentPage);

            // Show or hide skip button depending on page.
            updateSkipButton();
            return;
        }

        // Premium → skip ad flow entirely.
        if (AppHelper
                .isPremiumEnabled(this, "PREFS_PURCHASED")) {
            // Premium users skip both the paywall and the ad wait.
            navigateToMain();
            return;
        }

        // Paywall position switched → skip paywall, wait for ad then MainActivity.
        if (isSwitchPositionPaywall) {
            // handleContinue re-checks premium and ad settings itself, so it can still go straight
            // to MainActivity.
            handleContinue();
            return;
        }

        // Default → show paywall after last page.
        openPaywall();
    }


    // ============================================================
    // Navigate to MainActivity.
    // ============================================================
    public final void navigateToMain() {
        // Cancelled first so the ad-wait job cannot act on this activity once it starts finishing.
        if (adJob != null) adJob.cancel(null);

        Intent intentHome = new Intent(this, MainActivity.class);
        // Clears any activities above an existing MainActivity in the task rather than stacking a
        // second copy on top.
        intentHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Set before starting MainActivity.
        isPaused = true;

        // MainActivity is started only while this screen is active, but finish() runs either way;
        // an inactive screen closes without opening MainActivity.
        if (isActive())
            startActivity(intentHome);

        finish();
    }


    public final void openPaywall() {
        // Fills in the paywall extras before launch; the result comes back under request code 1999
        // to onActivityResult.
        IntentConfigurator builder = new IntentConfigurator(7);
        Intent intent = new Intent(this, PaywallActivity.class);
        builder.configure(intent);
        startActivityForResult(intent, 1999, null);
    }


    public final void handleContinue() {

        // With no ads to wait for, the loading overlay and job below are skipped entirely.
        if (AppHelper
                .isPremiumEnabled(this, "PREFS_PURCHASED") || !AppConfig.adsEnabled) {
            if (adJob != null) adJob.cancel(null);
            navigateToMain();
            return;
        }

        // No wait when the interstitial is skipped; any earlier wait job is cancelled first.
        if (getInterstitialAd().isSkipped()) {
            if (adJob != null) adJob.cancel(null);
            navigateToMain();
            return;
        } else {
            // The loading overlay is shown before the job starts, so the user sees it for the
            // whole wait.
            BundleUtils.show((RelativeLayout) getBinding().layoutLoadAds.layoutLoading);
            // The job runs on the background dispatcher inside this activity's lifecycle scope. It
            // is kept in adJob so that navigateToMain, onActivityResult and onDestroy can cancel
            // it. Going by the progress field's comment, the wait lasts up to 101 steps of 60 ms,
            // about 6.06 s.
            adJob = CoroutineLauncher.launch(
                    LifecycleScopes.getScope(this),
                    AppDispatchers.background,
                    new BackgroundTaskRunner(this, null, 7),
                    2
            );
        }

    }


    // ============================================================
    // Display the selected onboard page with animation or direct update.
    // ============================================================
    public final void showPage(int index, boolean animate) {
        // List.get throws IndexOutOfBoundsException for an index outside 0–2, so callers must keep
        // the index below pageCount.
        OnboardPage page = pages.get(index);

        // Used for the first draw: titleOut, the image and the button text are set at once, with
        // no animation and no listener.
        if (!animate) {
            // Direct update without animation.
            getBinding().titleOut.setText(TextFormatter.format(getString(page.titleRes), HtmlCompat.FROM_HTML_MODE_LEGACY));
            ImageLoader.load(getBinding().image, page.imageRes);
            getBinding().buttonText.setText(getString(page.buttonRes));
            return;
        }

        float screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Only the incoming title is filled in here. The new image and button text are not set by
        // this method; PageAnimationListener receives page and screenWidth for the finish of the
        // transition.
        getBinding().titleIn.setText(TextFormatter.format(getString(page.titleRes), HtmlCompat.FROM_HTML_MODE_LEGACY));

        // Align incoming title with the outgoing one.
        getBinding().titleOut.post(new Runnable() {
            @Override
            public void run() {
                // Posted so that both widths are measured after layout. The offset lines up the
                // right edges: if titleOut is 600 px wide at x = 40 and titleIn is 500 px wide,
                // the offset is 100, so titleIn moves to x = 140 and both end at 640.
                int offset = getBinding().titleOut.getWidth() - getBinding().titleIn.getWidth();
                getBinding().titleIn.setX(getBinding().titleOut.getX() + offset);
            }
        });

        // Animate title fade/scale and image slide.
        ObjectAnimator fadeOutTitle = ObjectAnimator.ofFloat(getBinding().titleOut, "alpha", 1f, 0f);
        // The outgoing title grows to 110% while it fades, and the incoming one grows from 90% to
        // full size while it fades in.
        ObjectAnimator scaleOutX = ObjectAnimator.ofFloat(getBinding().titleOut, "scaleX", 1f, 1.1f);
        ObjectAnimator scaleOutY = ObjectAnimator.ofFloat(getBinding().titleOut, "scaleY", 1f, 1.1f);

        ObjectAnimator fadeInTitle = ObjectAnimator.ofFloat(getBinding().titleIn, "alpha", 0f, 1f);
        ObjectAnimator scaleInX = ObjectAnimator.ofFloat(getBinding().titleIn, "scaleX", 0.9f, 1f);
        ObjectAnimator scaleInY = ObjectAnimator.ofFloat(getBinding().titleIn, "scaleY", 0.9f, 1f);

        // Moves the image a full screen width to the left, for example 0 to −1080 px on a 1080 px
        // wide display, while its alpha drops to 0.
        ObjectAnimator slideImageOut = ObjectAnimator.ofFloat(getBinding().image, "translationX", 0f, -screenWidth);
        ObjectAnimator fadeImageOut = ObjectAnimator.ofFloat(getBinding().image, "alpha", 1f, 0f);

        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(
                fadeOutTitle, scaleOutX, scaleOutY,
                fadeInTitle, scaleInX, scaleInY,
                slideImageOut, fadeImageOut
        );
        // All eight animators share one 300 ms duration and one easing curve because they are
        // played together.
        animSet.setDuration(300);
        animSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animSet.addListener(new PageAnimationListener(this, page, screenWidth, 1));
        animSet.start();
    }


    // ============================================================
    // Show or hide the skip button based on current page.
    // ============================================================
    public final void updateSkipButton() {
        // Hide skip button on last page.
        if (currentPage == pageCount - 1) {
            // On the last page (index 2) there is nothing left to skip, so the button is hidden.
            BundleUtils.hide(getBinding().skipButton);
        } else {
            // Make it visible and set click listener.
            BundleUtils.show(getBinding().skipButton);
            // The click listener is set again on each call; setting it again replaces the earlier
            // one rather than adding a second.
            BundleUtils.onClick(getBinding().skipButton, new ActionDispatcher(this, 8));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode,
                                       Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 1998 is the second paywall, which this method itself opens when request 1999
        // returns 2000.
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
                // Results 2001 and 2002 both cancel any ad wait and leave for MainActivity.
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
            // Result codes other than 2000, 2001 and 2002 match no case, so the screen stays on
            // its last page with nothing started.
            switch (resultCode) {
                case 2000:
                    // When this preference is true, a second paywall is shown before continuing,
                    // and its result comes back as request 1998.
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
    // Back press always goes to MainActivity.
    // ============================================================
    @Override
    public final void onBackPressed() {
        // Back does not step to the previous page; it leaves onboarding at once, skipping the
        // paywall and the ad wait.
        navigateToMain();
    }

    // ============================================================
    // Clean up ads and jobs when activity is destroyed.
    // ============================================================
    @Override
    public final void onDestroy() {
        // Cancels the wait job and resets the ad manager before super.onDestroy, while this
        // activity is still valid.
        if (adJob != null) adJob.cancel(null);
        getInterstitialAd().reset();
        super.onDestroy();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Insets are applied again each time the window regains focus, for example after
            // returning from the paywall.
            Dispatcher.applyInsets(this, getBinding().layoutRoot);
        }
    }

}
