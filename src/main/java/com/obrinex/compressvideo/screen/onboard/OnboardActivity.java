/*
 * Runs a pager-based onboarding screen. Three fragments, built lazily, are placed in an
 * OnboardPagerAdapter on a ViewPager2 with swiping turned off, so in this file only onNextClick
 * moves between pages. On the last page, purchasers go to MainActivity; for others,
 * is_switch_position_paywall_spl chooses between the interstitial wait and the paywall, whose
 * results return to onActivityResult. An interstitial is loaded from set-up onward. adJob, held by
 * the base class, is cancelled whenever openMain runs or the activity is destroyed.
 */
package com.obrinex.compressvideo.screen.onboard;

import androidx.activity.result.ActivityResultLauncher;

import android.app.Application;
import android.content.Intent;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.CompressVideoApplication;
import com.obrinex.compressvideo.screen.main.MainActivity;
import com.obrinex.compressvideo.screen.paywall.PaywallActivity;

import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.ActivityLauncher;
import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.BackgroundTaskRunner;
import unnamed.BundleUtils;
import kotlinx.coroutines.Job;
import unnamed.IntentConfigurator;
import unnamed.InterstitialAdManager;
import unnamed.LazyFactory;
import unnamed.LazyHolder;
import unnamed.OnboardResultCallback;
import unnamed.OnboardBinding;
import unnamed.OnboardClickListener;
import unnamed.OnboardFirstFragment;
import unnamed.OnboardPageProvider;
import unnamed.OnboardPagerAdapter;
import unnamed.OnboardSecondFragment;
import unnamed.OnboardThirdFragment;
import unnamed.PageChangeHandler;
import unnamed.EdgeToEdgeHelper;
import unnamed.ResultContract;
import unnamed.AppDispatchers;
import unnamed.LifecycleScopes;
import unnamed.CoroutineLauncher;

public final class OnboardActivity extends BaseActivity implements OnboardClickListener {
    public int selectedPosition;
    /** The ad wait's progress: BackgroundTaskRunner counts it up to 101, one step every 60 ms. */
    public int progress;
    /** Set once the ad wait has shown the interstitial, so that it shows it only once. */
    public boolean isAdShown;
    /**
     * Each page fragment and the adapter come from lazy holders, so they are built on their first
     * get in onSetupExtras.
     */
    public final LazyHolder firstPageFragment;
    public final LazyHolder secondPageFragment;
    public final LazyHolder thirdPageFragment;
    public final LazyHolder pagerAdapter;
    /**
     * Loaded from preferences in onSetupData. When true, the last page goes to the ad wait instead
     * of the paywall, and a 2000 paywall result opens MainActivity directly.
     */
    public boolean isSwitchPositionPaywall;
    public final LazyHolder interstitialAd;
    public final ActivityResultLauncher paywallLauncher;

    /**
     * OnboardPageProvider 0, 1 and 2 supply the three page fragments and 3 supplies the adapter;
     * only the holders are created here.
     */
    public OnboardActivity() {
        interstitialAd = new LazyHolder(new LazyFactory(23));
        firstPageFragment = LazyFactory.create(new OnboardPageProvider((OnboardActivity)this, 0));
        secondPageFragment = LazyFactory.create(new OnboardPageProvider((OnboardActivity)this, 1));
        thirdPageFragment = LazyFactory.create(new OnboardPageProvider((OnboardActivity)this, 2));
        pagerAdapter = LazyFactory.create(new OnboardPageProvider((OnboardActivity)this, 3));
        final ResultContract v = new ResultContract(1);
        this.paywallLauncher = this.registerForResult(new OnboardResultCallback(this, 10), v);
    }

    @Override
    public final void onSetupView() {
    }

    @Override
    public final void onSetupData() {
        applyTransparentStatusBar(this, true);
        this.logEvent("OnboardingScr_Show");
        this.isSwitchPositionPaywall = AppHelper.getBoolean((BaseActivity)this, "is_switch_position_paywall_spl", false);
    }

    @Override
    public final void onSetupListeners() {
        // Retries the ad load once per setup call for non-purchasers when the last load attempt
        // found no network.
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
        // Clearing the adapter's list before addAll keeps exactly three fragments, even if set-up
        // runs again on the same adapter.
        final ArrayList list = new ArrayList<>();
        list.add((OnboardFirstFragment)this.firstPageFragment.get());
        list.add((OnboardSecondFragment)this.secondPageFragment.get());
        list.add((OnboardThirdFragment)this.thirdPageFragment.get());
        final ArrayList fragments = ((OnboardPagerAdapter)this.pagerAdapter.get()).fragments;
        fragments.clear();
        fragments.addAll(list);
        final ViewPager2 viewPager = ((OnboardBinding)this.getBinding()).viewPager;
        // A limit of 3 covers every page, so all three fragments stay created while the user pages
        // through.
        viewPager.setOffscreenPageLimit(3);
        // The adapter is attached only once; later calls reuse the one already set.
        if (viewPager.getAdapter() == null) {
            viewPager.setAdapter((OnboardPagerAdapter)this.pagerAdapter.get());
        }
        // With saving off the pager does not restore its own page after recreation, and with user
        // input off swipes are ignored, so pages change only through setCurrentItem in
        // onNextClick.
        viewPager.setSaveEnabled(false);
        viewPager.setUserInputEnabled(false);
        // Registers the page change callback on the pager
        viewPager.registerOnPageChangeCallback(new PageChangeHandler(this, 2));
        this.loadInterstitialAd();
    }

    @Override
    public final int getLayoutId() {
        this.setupTransparentStatusBar();
        return R.layout.activity_onboard;
    }

    public final InterstitialAdManager getInterstitialAd() {
        return (InterstitialAdManager)this.interstitialAd.get();
    }

    /**
     * Skipped when ads are off. Otherwise isScopeReady becomes true when offline so that
     * onSetupListeners retries, and a load is requested only when no ad is showing or loading and
     * none was shown recently.
     */
    public final void loadInterstitialAd() {
        if (AppConfig.adsEnabled) {
            super.isScopeReady = true ^ this.getViewModelA().isNetworkConnected();
            this.getInterstitialAd().adUnitId = "ca-app-pub-0000000000000000/0000000000";
            this.getInterstitialAd().adPlacement = "206";
            if (!this.getInterstitialAd().isShowing()) {
                if (!this.getInterstitialAd().isLoading()) {
                    final Application application = this.getApplication();
                    if (!InterstitialAdManager.wasShownRecently((CompressVideoApplication)application)) {
                        this.getInterstitialAd().loadAd((OnboardActivity)this);
                    }
                }
            }
        }
    }

    /**
     * Reads the pager's current item: 0 moves to 1 and 1 moves to 2 with smooth scrolling, 2 runs
     * the exits, and any other index returns without logging.
     */
    @Override
    public final void onNextClick() {
        final ViewPager2 viewPager = ((OnboardBinding)this.getBinding()).viewPager;
        final int currentItem = viewPager.getCurrentItem();
        if (currentItem != 0) {
            if (currentItem != 1) {
                if (currentItem != 2) {
                    return;
                }
                this.logEvent("OnboardingScr_Continue_3_Clicked");
                if (AppHelper.getFlag((BaseActivity)this, "PREFS_PURCHASED")) {
                    this.openMain();
                    return;
                }
                if (this.isSwitchPositionPaywall) {
                    this.showAdThenOpenMain();
                    return;
                }
                this.openPaywall();
            }
            else {
                this.logEvent("OnboardingScr_Continue_2_Clicked");
                viewPager.setCurrentItem(2, true);
            }
        }
        else {
            this.logEvent("OnboardingScr_Continue_1_Clicked");
            viewPager.setCurrentItem(1, true);
        }
    }

    /**
     * Cancels the ad wait, reuses an existing MainActivity by clearing the activities above it,
     * starts it only while isActive is true, and always finishes this screen.
     */
    public final void openMain() {
        final Job adJob = this.adJob;
        if (adJob != null) {
            adJob.cancel(null);
        }
        final Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        super.isPaused = true;
        if (this.isActive()) {
            this.startActivity(intent);
        }
        this.finish();
    }

    public final void openPaywall() {
        final IntentConfigurator configurator = new IntentConfigurator(9);
        final Intent intent = new Intent(this, PaywallActivity.class);
        configurator.configure(intent);
        // Request code 1999 marks this first paywall for onActivityResult.
        this.startActivityForResult(intent, 1999, null);
    }

    /**
     * Goes straight to MainActivity for purchasers, when ads are off, or when the ad is reported
     * skipped. Otherwise it shows the loading overlay and launches BackgroundTaskRunner on the
     * background dispatcher, storing its Job in adJob so it can be cancelled.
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
                final RelativeLayout layoutLoadAds = (RelativeLayout)((OnboardBinding)this.getBinding()).layoutLoadAds.layoutLoading;
                BundleUtils.show(layoutLoadAds);
                this.adJob = CoroutineLauncher.launch(LifecycleScopes.getScope(this), AppDispatchers.background, new BackgroundTaskRunner((OnboardActivity)this, null, 9), 2);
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
        // Runs the default back handling first and then openMain, which finishes the activity and
        // may start MainActivity.
        super.onBackPressed();
        this.openMain();
    }

    @Override
    public final void onDestroy() {
        // Stops the ad wait and resets the ad manager before the base class tears down.
        final Job adJob = this.adJob;
        if (adJob != null) {
            adJob.cancel(null);
        }
        this.getInterstitialAd().reset();
        super.onDestroy();
    }

    public static final int START_POSITION = 0;
}
