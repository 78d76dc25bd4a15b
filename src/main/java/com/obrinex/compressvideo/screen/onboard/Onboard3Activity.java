/*
 * Runs a three-slide onboarding screen that pages through its slides itself rather than with a
 * pager. onNextClick logs the tap, moves currentPage forward and calls showSlide, which swaps the
 * title, background image and button label, and animates the change except on the first draw. Past
 * the last slide the flow branches on the purchase flag and on is_switch_position_paywall_spl: it
 * opens MainActivity, the paywall, or an interstitial wait run by showAdThenOpenMain. Paywall
 * results return through onActivityResult, where request codes 1999 and 1998 can chain a second
 * paywall before the same exits. The screen is left through openMain, which cancels the adJob
 * shared with the base class before finishing.
 */
package com.obrinex.compressvideo.screen.onboard;

import androidx.core.text.HtmlCompat;
import androidx.activity.result.ActivityResultLauncher;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.CompressVideoApplication;
import com.obrinex.compressvideo.screen.main.MainActivity;
import com.obrinex.compressvideo.screen.paywall.PaywallActivity;

import java.util.List;

import unnamed.ActionDispatcher;
import unnamed.BaseActivity;
import unnamed.ActivityLauncher;
import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.BackgroundTaskRunner;
import unnamed.BundleUtils;
import kotlinx.coroutines.Job;
import unnamed.Dispatcher;
import unnamed.ImageLoader;
import unnamed.IntentConfigurator;
import unnamed.InterstitialAdManager;
import unnamed.LazyHolder;
import unnamed.LazyFactory;
import unnamed.OnboardResultCallback;
import unnamed.Onboard3Binding;
import unnamed.OnboardClickListener;
import unnamed.OnboardRunnable;
import unnamed.OnboardPage;
import unnamed.EdgeToEdgeHelper;
import unnamed.PageAnimationListener;
import unnamed.ResultContract;
import unnamed.AppDispatchers;
import unnamed.LifecycleScopes;
import unnamed.CoroutineLauncher;
import unnamed.Lists;
import unnamed.TextFormatter;

public final class Onboard3Activity extends BaseActivity implements OnboardClickListener {
    public int selectedPosition;
    /** The ad wait's progress: BackgroundTaskRunner counts it up to 101, one step every 60 ms. */
    public int progress;
    /** Set once the ad wait has shown the interstitial, so that it shows it only once. */
    public boolean isAdShown;
    /**
     * Index into slides of the slide on screen, from 0 to pageCount - 1; onNextClick only
     * increments it, so nothing here moves back a slide.
     */
    public int currentPage;
    /**
     * Fixed at 3 in the constructor to match the three entries of slides; updateSkipButton and
     * onNextClick compare currentPage with pageCount - 1 to find the last slide.
     */
    public final int pageCount;
    public final List slides;
    /**
     * Read from preferences in onSetupData, default false. When true, the last slide goes to the
     * interstitial wait instead of the paywall, and a paywall result of 2000 opens MainActivity
     * directly.
     */
    public boolean isSwitchPositionPaywall;
    /**
     * Set just before a slide animation starts; while it is true, onNextClick returns before
     * logging or moving, so repeated taps during the transition are ignored.
     */
    public boolean isAdvancing;
    /**
     * Built on the first getInterstitialAd call, so the ad manager is not created until loading,
     * showing or reset needs it.
     */
    public final LazyHolder interstitialAd;
    public final ActivityResultLauncher paywallLauncher;

    /**
     * Each OnboardPage pairs a title string, a background drawable and a button label; the first
     * slide's button reads get_started and the other two read continue_onboard.
     */
    public Onboard3Activity() {
        interstitialAd = new LazyHolder(new LazyFactory(22));
        this.pageCount = 3;
        this.slides = Lists.of(new OnboardPage[] { new OnboardPage(R.string.compress_videos_and_photos_super_fast, R.drawable.img_ob3_01, R.string.get_started), new OnboardPage(R.string.supports_many_video_formats, R.drawable.img_ob3_02, R.string.continue_onboard), new OnboardPage(R.string.simple_edits_always_improving, R.drawable.img_ob3_03, R.string.continue_onboard) });
        final ResultContract v = new ResultContract(1);
        this.paywallLauncher = this.registerForResult(new OnboardResultCallback(this, 9), v);
    }

    @Override
    public final void onSetupView() {
    }

    @Override
    public final void onSetupData() {
        // Hides the system bars over the root view; onWindowFocusChanged repeats this each time
        // the window regains focus.
        Dispatcher.hideSystemBars((BaseActivity)this, ((Onboard3Binding)this.getBinding()).getRoot());
        this.logEvent("OnboardingScr_4_Show");
        // Read once per setup call, so a change to the preference takes effect only at the next
        // setup.
        this.isSwitchPositionPaywall = AppHelper.getBoolean((BaseActivity)this, "is_switch_position_paywall_spl", false);
    }

    @Override
    public final void onSetupListeners() {
        // Retries the ad load for non-purchasers when loadInterstitialAd last ran offline; the
        // flag is then cleared even if this new call set it again, so the retry runs once per
        // setup call.
        if (!AppHelper.getFlag((BaseActivity)this, "PREFS_PURCHASED")) {
            if (super.isScopeReady) {
                this.loadInterstitialAd();
                super.isScopeReady = false;
            }
        }
    }

    @Override
    public final void onSetupObservers() {
    }

    @Override
    public final void onSetupExtras() {
        EdgeToEdgeHelper.enable((BaseActivity)this);
        // Bind this activity as the layout's click listener and rebind the layout
        final Onboard3Binding binding = (Onboard3Binding)this.getBinding();
        binding.activity = this;
        synchronized (binding) {
            // Marks bit 1 dirty under the binding's own lock, so the requestRebind below
            // re-evaluates the expressions that read the activity variable.
            binding.mDirtyFlags |= 1L;
        }
        binding.notifyChange();
        binding.requestRebind();
        // Draws slide 0 (currentPage starts at 0) without animation, then sizes the dot indicator
        // to pageCount so that each slide has one dot.
        this.showSlide(this.currentPage, false);
        ((Onboard3Binding)this.getBinding()).dotsIndicator.setDotCount(this.pageCount);
        ((Onboard3Binding)this.getBinding()).dotsIndicator.setCurrentPosition(this.currentPage);
        this.updateSkipButton();
        this.loadInterstitialAd();
    }

    @Override
    public final int getLayoutId() {
        // Besides returning the layout, this call applies the transparent status bar, so both
        // happen whenever the layout id is requested.
        this.setupTransparentStatusBar();
        return R.layout.activity_onboard3;
    }

    public final InterstitialAdManager getInterstitialAd() {
        return (InterstitialAdManager)this.interstitialAd.get();
    }

    /**
     * Does nothing when ads are disabled. Otherwise it records in isScopeReady whether the device
     * was offline, for onSetupListeners to retry. It sets the ad unit and placement, and requests
     * a load only if no ad is showing or loading and the application reports none shown recently.
     */
    public final void loadInterstitialAd() {
        if (AppConfig.adsEnabled) {
            // true ^ connected is a negation: offline gives true and online gives false.
            super.isScopeReady = true ^ this.getViewModelA().isNetworkConnected();
            this.getInterstitialAd().adUnitId = "ca-app-pub-0000000000000000/0000000000";
            this.getInterstitialAd().adPlacement = "206";
            if (!this.getInterstitialAd().isShowing()) {
                if (!this.getInterstitialAd().isLoading()) {
                    final Application application = this.getApplication();
                    if (!InterstitialAdManager.wasShownRecently((CompressVideoApplication)application)) {
                        this.getInterstitialAd().loadAd((Onboard3Activity)this);
                    }
                }
            }
        }
    }

    @Override
    public final void onNextClick() {
        if (this.isAdvancing) {
            return;
        }
        // Logs which CTA was tapped: pages 0, 1 and 2 give CTA_1, CTA_2 and CTA_3.
        final int currentPage = this.currentPage;
        if (currentPage != 0) {
            if (currentPage != 1) {
                if (currentPage == 2) {
                    this.logEvent("OnboardingScr_4_CTA_3_Clicked");
                }
            }
            else {
                this.logEvent("OnboardingScr_4_CTA_2_Clicked");
            }
        }
        else {
            this.logEvent("OnboardingScr_4_CTA_1_Clicked");
        }
        final int currentPage2 = this.currentPage;
        // With pageCount 3, pages 0 and 1 advance (0 to 1, 1 to 2); only a tap on page 2 falls
        // through to the exits below.
        if (currentPage2 < this.pageCount - 1) {
            this.isAdvancing = true;
            // Pre-increments so that showSlide animates to the new page, and the dots and skip
            // button follow the same index.
            this.showSlide(++this.currentPage, true);
            ((Onboard3Binding)this.getBinding()).dotsIndicator.setCurrentPosition(this.currentPage);
            this.updateSkipButton();
            return;
        }
        // Purchasers skip both the paywall and the ad.
        if (AppHelper.getFlag((BaseActivity)this, "PREFS_PURCHASED")) {
            this.openMain();
        }
        else {
            if (this.isSwitchPositionPaywall) {
                this.showAdThenOpenMain();
                return;
            }
            this.openPaywall();
        }
    }

    /**
     * Sets isPaused before leaving. The start of MainActivity is skipped when isActive reports
     * false, but finish always runs, so onboarding closes either way.
     */
    public final void openMain() {
        final Job adJob = this.adJob;
        if (adJob != null) {
            adJob.cancel(null);
        }
        final Intent intent = new Intent(this, MainActivity.class);
        // An existing MainActivity in the task is reused and the activities above it are cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        super.isPaused = true;
        if (this.isActive()) {
            this.startActivity(intent);
        }
        this.finish();
    }

    public final void openPaywall() {
        final IntentConfigurator configurator = new IntentConfigurator(8);
        final Intent intent = new Intent(this, PaywallActivity.class);
        configurator.configure(intent);
        // Request code 1999 marks this first paywall for onActivityResult.
        this.startActivityForResult(intent, 1999, null);
    }

    /**
     * Opens MainActivity at once for purchasers, when ads are off, or when the ad manager reports
     * the ad as skipped. Otherwise it shows the loading overlay and starts BackgroundTaskRunner on
     * the background dispatcher. Its Job is kept in adJob so that openMain and onDestroy can
     * cancel the wait.
     */
    public final void showAdThenOpenMain() {
        if (!AppHelper.getFlag((BaseActivity)this, "PREFS_PURCHASED") && AppConfig.adsEnabled) {
            if (this.getInterstitialAd().isSkipped()) {
                final Job adJob = this.adJob;
                if (adJob != null) {
                    adJob.cancel(null);
                }
                this.openMain();
            }
            else {
                BundleUtils.show(((Onboard3Binding)this.getBinding()).layoutLoadAds.layoutLoading);
                this.adJob = CoroutineLauncher.launch(LifecycleScopes.getScope(this), AppDispatchers.background, new BackgroundTaskRunner((Onboard3Activity)this, null, 8), 2);
            }
        }
        else {
            final Job adJob2 = this.adJob;
            if (adJob2 != null) {
                adJob2.cancel(null);
            }
            this.openMain();
        }
    }

    /**
     * n indexes slides and must be 0..2; b chooses whether to animate. Without animation the
     * title, background and button label are set at once. With it, the new title goes into
     * tvTitleObFake; the visible title fades out while growing to 110%, and the fake title fades
     * in from 90% to 100%. The background slides left by the full screen width while fading, all
     * over 300 ms, and PageAnimationListener gets the slide and that width.
     */
    public final void showSlide(final int n, final boolean b) {
        final OnboardPage slide = (OnboardPage)this.slides.get(n);
        if (b) {
            // Screen width in pixels: on a display 1080 pixels wide the background ends at
            // translationX -1080, fully off the left edge.
            final float n2 = (float)this.getResources().getDisplayMetrics().widthPixels;
            ((Onboard3Binding)this.getBinding()).tvTitleObFake.setText(TextFormatter.format(this.getString(slide.titleRes), HtmlCompat.FROM_HTML_MODE_LEGACY));
            ((Onboard3Binding)this.getBinding()).tvTitleOb.post(new OnboardRunnable((Onboard3Activity)this, 0));
            final ObjectAnimator ofFloat = ObjectAnimator.ofFloat(((Onboard3Binding)this.getBinding()).tvTitleOb, "alpha", new float[] { 1.0f, 0.0f });
            final ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(((Onboard3Binding)this.getBinding()).tvTitleOb, "scaleX", new float[] { 1.0f, 1.1f });
            final ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(((Onboard3Binding)this.getBinding()).tvTitleOb, "scaleY", new float[] { 1.0f, 1.1f });
            final ObjectAnimator ofFloat4 = ObjectAnimator.ofFloat(((Onboard3Binding)this.getBinding()).tvTitleObFake, "alpha", new float[] { 0.0f, 1.0f });
            final ObjectAnimator ofFloat5 = ObjectAnimator.ofFloat(((Onboard3Binding)this.getBinding()).tvTitleObFake, "scaleX", new float[] { 0.9f, 1.0f });
            final ObjectAnimator ofFloat6 = ObjectAnimator.ofFloat(((Onboard3Binding)this.getBinding()).tvTitleObFake, "scaleY", new float[] { 0.9f, 1.0f });
            final ObjectAnimator ofFloat7 = ObjectAnimator.ofFloat(((Onboard3Binding)this.getBinding()).imgBackGround, "translationX", new float[] { 0.0f, -n2 });
            final ObjectAnimator ofFloat8 = ObjectAnimator.ofFloat(((Onboard3Binding)this.getBinding()).imgBackGround, "alpha", new float[] { 1.0f, 0.0f });
            final AnimatorSet set = new AnimatorSet();
            set.playTogether(ofFloat, ofFloat2, ofFloat3, ofFloat4, ofFloat5, ofFloat6, ofFloat7, ofFloat8);
            set.setDuration(300L);
            set.setInterpolator(new AccelerateDecelerateInterpolator());
            set.addListener(new PageAnimationListener((Onboard3Activity)this, slide, n2, 2));
            set.start();
        }
        else {
            ((Onboard3Binding)this.getBinding()).tvTitleOb.setText(TextFormatter.format(this.getString(slide.titleRes), HtmlCompat.FROM_HTML_MODE_LEGACY));
            ImageLoader.loadImage(((Onboard3Binding)this.getBinding()).imgBackGround, slide.imageRes);
            ((Onboard3Binding)this.getBinding()).tvNext.setText(this.getString(slide.buttonRes));
        }
    }

    // The skip button is hidden on the last slide
    public final void updateSkipButton() {
        if (this.currentPage == this.pageCount - 1) {
            BundleUtils.hide(((Onboard3Binding)this.getBinding()).tvSkip);
            return;
        }
        final AppCompatTextView tvSkip2 = ((Onboard3Binding)this.getBinding()).tvSkip;
        BundleUtils.show(tvSkip2);
        // The click action is set again on every call that shows the button; on the last slide the
        // button is only hidden.
        BundleUtils.setClickAction(tvSkip2, new ActionDispatcher(this, 9));
    }

    @Override
    public final void onActivityResult(final int n, final int n2, final Intent intent) {
        super.onActivityResult(n, n2, intent);
        if (n != 1998) {
            if (n == 1999) {
                switch (n2) {
                    case 2000:
                        if (AppHelper.getPreferences((BaseActivity)this).getBoolean("PREF_CAN_SHOW_PW_HOW_TRIAL_OB", false)) {
                            final Intent intent2 = new Intent(this, PaywallActivity.class);
                            intent2.putExtra("EXTRA_IAP_SCREEN", "Onboard");
                            intent2.putExtra("EXTRA_IS_FROM_ONBOARD", true);
                            intent2.putExtra("EXTRA_PAYWALL_POSITION", "PREFS_TYPE_PAYWALL_ONBOARD_HFTW");
                            this.startActivityForResult(intent2, 1998, null);
                            break;
                        }
                        if (this.isSwitchPositionPaywall) {
                            this.openMain();
                            break;
                        }
                        this.showAdThenOpenMain();
                        break;
                    case 2001:
                    case 2002:
                        final Job adJob = this.adJob;
                        if (adJob != null) {
                            adJob.cancel(null);
                        }
                        this.openMain();
                        break;
                }
            }
        }
        else {
            switch (n2) {
                case 2000:
                    if (this.isSwitchPositionPaywall) {
                        this.openMain();
                        break;
                    }
                    this.showAdThenOpenMain();
                    break;
                case 2001:
                case 2002:
                    final Job adJob2 = this.adJob;
                    if (adJob2 != null) {
                        adJob2.cancel(null);
                    }
                    this.openMain();
                    break;
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Back does not call super; it leaves onboarding through openMain.
        this.openMain();
    }

    @Override
    public final void onDestroy() {
        // Cancels the ad wait and resets the ad manager before the base teardown, so the wait does
        // not continue after the activity is gone.
        final Job adJob = this.adJob;
        if (adJob != null) {
            adJob.cancel(null);
        }
        this.getInterstitialAd().reset();
        super.onDestroy();
    }

    @Override
    public final void onWindowFocusChanged(final boolean b) {
        super.onWindowFocusChanged(b);
        if (b) {
            Dispatcher.hideSystemBars((BaseActivity)this, ((Onboard3Binding)this.getBinding()).getRoot());
        }
    }

    public static final int START_POSITION = 0;
}
