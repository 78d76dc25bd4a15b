/*
 * Callback that drives the StartActivity splash flow; mode picks one of three handlers for the
 * value passed to onResult. Any mode other than 0 and 1 handles the end of loading and may start a
 * loader whose progress goes to a new mode 0 target. Mode 0 reacts to that progress and, once
 * loadState is 2, queues a mode 1 target through Assertions2.runWhenReady. Mode 1 decides whether
 * to show an app-open ad or move on to the next screen.
 */
package unnamed;

import android.app.Application;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import com.obrinex.compressvideo.CompressVideoApplication;
import com.obrinex.compressvideo.screen.start.StartActivity;

public final class ImageTarget implements Callback2 {
    public final int mode;
    public final StartActivity activity;

    public ImageTarget(StartActivity activity,
                       int mode) {
        this.mode = mode;
        this.activity = activity;

    }

    @Override
    public final Object onResult(Object item) {
        int i = this.mode;
        boolean canRequestAds = true;
        StartActivity start = this.activity;
        if (i != 0) {
            if (i == 1) {
                CompressVideoApplication app = (CompressVideoApplication) item;
                int defaultValue = StartActivity.DEFAULT_VALUE;
                app.getClass();
                Log.d("", "");
                AppOpenAdManager adManager = start.getAppOpenAdManager();
                adManager.getClass();
                // Consent was asked but not granted: the held ad is dropped, loadState is set to 3
                // and the user moves on without an ad.
                if (IntentLauncher.getPrefs(start).getBoolean("is_consent", false) &&
                        !IntentLauncher.getPrefs(start).getBoolean("PREF_CONSENT_OKE", false)) {
                    adManager.currentAd = null;
                    adManager.loadState = 3;
                    start.goToNextScreen();
                } else if (!adManager.isShowingAd) {
                    Application application = start.getApplication();
                    application.getClass();
                    long lastAdTime = ((CompressVideoApplication) application).lastAdShownTime;
                    long currentTimeMillis = System.currentTimeMillis();
                    // Seconds since the last ad, e.g. last shown at 100000 ms and now 160000 ms
                    // give 60; the ad path runs only when this is strictly greater than the
                    // time_min_show_ads value, so an equal value goes to the next screen.
                    long elapsedSeconds = (currentTimeMillis - lastAdTime) / 1000;
                    int intPref = IntentLauncher.getIntPref(35, adManager.activity, "time_min_show_ads");
                    if (elapsedSeconds > ((long) intPref)) {
                        application.getClass();
                        if (!((CompressVideoApplication) application).adShowing) {
                            OpenAd appOpenAdHolder = adManager.currentAd;
                            if (appOpenAdHolder != null) {
                                AdLifecycleListener lifecycleListener = new AdLifecycleListener(adManager, 0, start);
                                appOpenAdHolder.holder.contentCallback = lifecycleListener;
                                appOpenAdHolder.show(start);
                            } else {
                                // No ad is held: when a loginHandler exists it gets new handlers
                                // and is failed with a message; with no handler nothing navigates
                                // here.
                                LoginHandler loginHandler = adManager.loginHandler;
                                if (loginHandler != null) {
                                    ActivityLifecycleHandler failureHandler = loginHandler.repository = new ActivityLifecycleHandler(adManager, 0, start);
                                    loginHandler.tokenStore = new ItemListener(adManager, 0);
                                    failureHandler.failWith("No ads to display");
                                }
                            }
                            // These markers are written after both branches, so even a missing ad
                            // resets the time limit and sets adShowing and adPending.
                            application.getClass();
                            ((CompressVideoApplication) application).lastAdShownTime = System.currentTimeMillis();
                            application.getClass();
                            ((CompressVideoApplication) application).adShowing = true;
                            application.getClass();
                            ((CompressVideoApplication) application).adPending = true;
                        } else {
                            start.goToNextScreen();
                        }
                    } else {
                        start.goToNextScreen();
                    }
                } else {
                    start.goToNextScreen();
                }
                return UnitValue.INSTANCE;
            }
            UnitValue unit = UnitValue.INSTANCE;
            CompressVideoApplication application2 = (CompressVideoApplication) item;
            application2.getClass();
            ViewUtils.hide(((LoadingLayoutBinding) start.getBinding()).groupLoading);
            // A purchased user skips all ad handling and goes straight on.
            if (IntentLauncher.isPremiumEnabled(start, "PREFS_PURCHASED")) {
                ViewUtils.show(((LoadingLayoutBinding) start.getBinding()).txtLoading);
                start.goToNextScreen();
            } else {
                if (!AppConfig.isEnabled) {
                    ViewUtils.show(((LoadingLayoutBinding) start.getBinding()).txtLoading);
                }
                Log.d("", "onAnimationEnd: is remote done = " + application2.isRemoteDone);
                // First open waits 750 ms when remote config is done, else starts timer coroutine
                // variant 0; the second open either opens the paywall when ads are off or stores
                // an IO timer job in adJob.
                if (start.isFirstOpen) {
                    if (application2.isRemoteDone) {
                        BaseActivity.runDelayed(750L, new ActivityAction(start, 3));
                    } else {
                        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(start), null, new StartTimerCoroutine(start, null, 0), 3);
                    }
                } else if (start.getOpenAppCount() == 2) {
                    if (!AppConfig.isEnabled) {
                        start.openPaywallFromOnboard("Splash_inter_ss2_not_ready");
                    } else {
                        start.adJob = CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(start), AppDispatchers.IO, new StartTimerCoroutine(start, null, 1), 2);
                    }
                } else {
                    // canRequestAds stays true unless consent was asked but not granted, the same
                    // test the mode 1 branch uses.
                    if (IntentLauncher.getPrefs(start).getBoolean("is_consent", false) &&
                            !IntentLauncher.getPrefs(start).getBoolean("PREF_CONSENT_OKE", false)) {
                        canRequestAds = false;
                    }
                    if (AppConfig.isEnabled && canRequestAds) {
                        ImageLoader loader = (ImageLoader) start.lifecycleHelper.get();
                        ImageTarget onProgress = new ImageTarget(start, 0);
                        loader.getClass();
                        loader.load();
                        // Progress of this load reaches a new mode 0 target; the launched job is
                        // kept in loader.loadJob.
                        loader.loadJob = CoroutineLauncher.launch((TaskScope) loader.scope.get(), AppDispatchers.IO, new SuspendBlock(loader, onProgress, null, 11), 2);
                    } else {
                        start.goToNextScreen();
                    }
                }
            }
            return unit;
        }
        // Mode 0: item is the load progress as an Integer; nothing happens while the activity is
        // inactive or an ad is on screen.
        int progress = ((Integer) item).intValue();
        int defaultValue = StartActivity.DEFAULT_VALUE;
        UnitValue unit2 = UnitValue.INSTANCE;
        if (!start.isActive() || start.getAppOpenAdManager().isShowingAd) {
            return unit2;
        }
        ((ImageLoader) start.lifecycleHelper.get()).timeoutMillis = 100L;
        // 3 is the state mode 1 sets when consent blocks ads; while paused, navigation is deferred
        // through needsOnboardNavigation instead of happening now.
        if (start.getAppOpenAdManager().loadState == 3) {
            if (!start.isPaused) {
                start.goToNextScreen();
                return unit2;
            }
            start.needsOnboardNavigation = true;
        }
        // With loadState 2 and ads enabled, the loader is reloaded and a mode 1 target is queued
        // with runWhenReady to decide on showing the ad.
        if (start.getAppOpenAdManager().loadState == 2) {
            if (!start.isPaused) {
                if (IntentLauncher.isPremiumEnabled(start, "PREFS_PURCHASED")) {
                    start.goToNextScreen();
                } else if (!AppConfig.isEnabled) {
                    return unit2;
                } else {
                    ((ImageLoader) start.lifecycleHelper.get()).load();
                    Assertions2.runWhenReady(start, new ImageTarget(start, 1));
                    return unit2;
                }
            } else {
                start.needsOnboardNavigation = true;
            }
        }
        // Fallback by progress: e.g. 90 moves on, or defers when paused, while 89 leaves the
        // splash waiting for the next update.
        if (progress >= 90) {
            if (!start.isPaused) {
                start.goToNextScreen();
            } else {
                start.needsOnboardNavigation = true;
            }
        }
        return unit2;
    }
}
