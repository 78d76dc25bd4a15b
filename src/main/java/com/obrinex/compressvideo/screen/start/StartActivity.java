/*
 * Splash and routing screen. onSetupData logs the show event, plays the animation, then either
 * fetches and activates remote config (when the network is connected and remote data isn't
 * flagged) or loads cached paywall config. After that it initializes SDKs, starts the consent flow
 * and, on the first session, schedules a sale-prompt notification. goToNextScreen sends first-time
 * users to one of four onboarding activities chosen by a stored index and everyone else to
 * MainActivity, then finishes. loadAppOpenAd picks an interstitial on the second app open and an
 * app-open ad otherwise, gated by ads, consent and purchase state.
 */
package com.obrinex.compressvideo.screen.start;

import kotlin.collections.CollectionsKt;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.obrinex.compressvideo.remote_config.RemoteConfig;
import com.obrinex.compressvideo.screen.main.MainActivity;
import com.obrinex.compressvideo.screen.onboard.Onboard1Activity;
import com.obrinex.compressvideo.screen.onboard.Onboard2Activity;
import com.obrinex.compressvideo.screen.onboard.Onboard3Activity;
import com.obrinex.compressvideo.screen.onboard.OnboardActivity;
import com.obrinex.compressvideo.screen.paywall.PaywallActivity;
import com.obrinex.compressvideo.util.notification.NotificationWorkerSalePrompt;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import unnamed.ActivateContinuation;
import unnamed.LoadingLayoutBinding;
import unnamed.AdHolderFactory;
import unnamed.RequestConfig;
import unnamed.AnalyticsHolder;
import unnamed.AnimationEndListener;
import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.OpenAd;
import unnamed.AppOpenAdManager;
import unnamed.OpenAdLoadListener;
import unnamed.AppRegistry;
import unnamed.BackPressCallback;
import unnamed.BaseActivity;
import kotlinx.coroutines.Job;
import unnamed.TaskCompleteEntry;
import unnamed.ConfigCacheClient;
import unnamed.ConfigFetchHandler;
import unnamed.ConfigTask;
import unnamed.ConsentFlow;
import unnamed.ConsentRouteAction;
import unnamed.ExceptionHelper;
import unnamed.FetchContinuation;
import unnamed.FetchSettings;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import unnamed.ImageLoader;
import unnamed.ImmediateExecutor;
import unnamed.InterstitialAdManager;
import unnamed.LambdaContinuation;
import unnamed.LazyHolder;
import unnamed.LifecycleCallback;
import unnamed.Lists;
import unnamed.MainThreadExecutors;
import unnamed.MetadataStore;
import unnamed.MultiTaskHandler;
import androidx.work.OneTimeWorkRequest;
import unnamed.RemoteConfigClient;
import unnamed.RemoteConfigProvider;
import unnamed.TypedWrapper;
import unnamed.ResultContract;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.Runnable2;
import unnamed.ScreenSupplier;
import unnamed.SdkInitializer;
import unnamed.SettingsApplyCall;
import unnamed.StartCallback;
import unnamed.StopCallback;
import unnamed.StringHelper;
import unnamed.SupportLifecycleFragment;
import unnamed.TaskCalls;
import unnamed.WorkScheduler;

public final class StartActivity extends BaseActivity<LoadingLayoutBinding> {
    public static final int DEFAULT_VALUE = 0;
    public static final int STABLE_FLAGS = 0;
    /**
     * Set in onSetupData and read by goToNextScreen to choose between onboarding and MainActivity.
     */
    public boolean isFirstOpen;
    public int lastState;
    public boolean needsRemoteConfig;
    public boolean needsOnboardNavigation;
    public int pendingStep;
    /**
     * Read through getAppOpenAdManager and getInterstitialManager, which cast the holder's value
     * to the manager type.
     */
    public final LazyHolder appOpenAdHolder;
    public final LazyHolder interstitialAdHolder;
    public final int MAX_RETRY;
    /**
     * Holds the ImageLoader that both goToNextScreen and onDestroy release.
     */
    public final LazyHolder lifecycleHelper;
    public final ActivityResultLauncher onboardLauncher;
    public final ActivityResultLauncher paywallLauncher;

    /**
     * Order matters: the stored prefs_onboard_type index selects an entry, so index 0 is
     * OnboardActivity and 3 is Onboard3Activity.
     */
    public final List onboardActivities;

    public StartActivity() {
        ScreenSupplier appOpenSupplier = new ScreenSupplier(this, 1);
        this.appOpenAdHolder = new LazyHolder(appOpenSupplier);
        this.interstitialAdHolder = new LazyHolder(new AdHolderFactory(0));
        this.MAX_RETRY = 3;
        this.lifecycleHelper = new LazyHolder(
                new AdHolderFactory(1)
        );

        // All three result registrations happen during construction, each with its own
        // StartCallback variant; openPaywallFromOnboard launches through paywallLauncher, whose
        // results go to the variant with code 3.
        this.onboardLauncher = this.registerForResult(new StartCallback(this, 1), new ResultContract(1));
        this.registerForResult(new StartCallback(this, 2), new ResultContract(1));
        this.paywallLauncher = this.registerForResult(new StartCallback(this, 3), new ResultContract(1));
        this.onboardActivities =
                Lists.listOf(new Class[]{
                        OnboardActivity.class,
                        Onboard1Activity.class,
                        Onboard2Activity.class,
                        Onboard3Activity.class
                });
    }


    /**
     * Defers the ScreenSupplier action by 300 ms; onResume uses this when needsRemoteConfig is
     * set.
     */
    public static void scheduleNavigation(StartActivity activity) {
        BaseActivity.runDelayed(300L, new ScreenSupplier(activity, 3));
    }

    public final AppOpenAdManager getAppOpenAdManager() {
        return (AppOpenAdManager) this.appOpenAdHolder.getValue();
    }

    public final InterstitialAdManager getInterstitialManager() {
        return (InterstitialAdManager) this.interstitialAdHolder.getValue();
    }

    @Override
    public final void onSetupObservers() {
        // Navigation can be reached from this hook as well as from proceed and onResume; each
        // goToNextScreen run starts the target screen and finishes this activity.
        goToNextScreen();
    }


    @Override
    public final void onSetupData() {
        // A splash that is not the root of its task finishes at once instead of running startup
        // again.
        if (!this.isTaskRoot()) {
            this.finish();
        } else {

            Bundle bundle = new Bundle();
            FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
            analytics.logEvent("SplashScr_Show", bundle);

            applyTransparentStatusBar(this, true);

            this.getOnBackPressedDispatcher().addCallback(this,
                    new BackPressCallback(2, true)
            );

            getBinding().lottieView
                    .addAnimatorListener(new AnimationEndListener(this, 3));

            getBinding()
                    .lottieView
                    .playAnimation();

            // goToNextScreen writes PREFS_FIRST_OPEN true, so this stays true until a launch gets
            // that far.
            this.isFirstOpen = !AppHelper.isPremiumEnabled(this, "PREFS_FIRST_OPEN");
            AppHelper.putPref(this, "PREFS_GET_DATA_FROM_REMOTE", Boolean.FALSE);
            // session drives the first-session check for the sale-prompt notification further
            // down.
            final int session = getOpenAppCount();
            Log.d("jdoe", "onCreate: session = " + session);
            boolean isGetDataFromRemote = AppHelper.isPremiumEnabled(
                    this, "PREFS_GET_DATA_FROM_REMOTE"
            );

            if (!isGetDataFromRemote && this.getViewModelA().isNetworkConnected()) {
                RemoteConfigClient remoteConfig = ((RemoteConfigProvider) AppRegistry.getInstance()
                        .get(RemoteConfigProvider.class)).getDefault();
                // The builder's 10 second fetch interval is copied into a fresh FetchSettings,
                // which SettingsApplyCall applies on the remote config executor.
                FetchSettings settingsBuilder = new FetchSettings(0);
                settingsBuilder.fetchIntervalSeconds = 10L;
                FetchSettings settings = new FetchSettings(0);
                settings.fetchIntervalSeconds = settingsBuilder.fetchIntervalSeconds;
                TaskCalls.call(remoteConfig.executor, new SettingsApplyCall(remoteConfig, 2, settings));
                ConfigFetchHandler fetchHandler = remoteConfig.fetchHandler;
                // Falls back to 43200 seconds (12 hours) when no minimum interval is stored;
                // FetchContinuation receives it together with the headers.
                long minimumInterval = ((MetadataStore) fetchHandler.metadataStore).prefs
                        .getLong("minimum_fetch_interval_in_seconds", 43200L);
                // The HashMap copy lets the fetch-type header be added without changing the
                // handler's own customHeaders map.
                HashMap headers = new HashMap<>((Map) fetchHandler.customHeaders);
                headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
                // Chain: read the fetched cache, run FetchContinuation on the handler's executor,
                // pass success through LambdaContinuation on the immediate executor, then activate
                // on the remote config executor.
                ConfigTask fetchTask = ((ConfigCacheClient) fetchHandler.fetchedCache).get()
                        .continueWithTask((Executor) fetchHandler.executor,
                                new FetchContinuation(fetchHandler, minimumInterval, headers))
                        .onSuccessTask(ImmediateExecutor.INSTANCE, new LambdaContinuation(28))
                        .onSuccessTask(remoteConfig.executor, new ActivateContinuation(remoteConfig));
                MultiTaskHandler completeHandler = new MultiTaskHandler(this, 0, remoteConfig);
                TaskCompleteEntry listener = new TaskCompleteEntry(MainThreadExecutors.main, completeHandler);
                fetchTask.listenerQueue.add(listener);

                // Bind the completion listener to this activity's lifecycle so it is dropped on stop
                WeakHashMap fragmentRefs = SupportLifecycleFragment.fragmentRefs;
                Reference reference = (WeakReference) fragmentRefs.get(this);
                SupportLifecycleFragment fragment;
                // The weak-reference cache is tried first; a missing or cleared entry falls back
                // to a fragment-manager lookup by tag, and the cache is refilled afterwards.
                if (reference == null || (fragment = (SupportLifecycleFragment) reference.get()) == null) {
                    try {
                        fragment = (SupportLifecycleFragment) getSupportFragmentManager().findFragmentByTag("SLifecycleFragmentImpl");
                    } catch (ClassCastException e) {
                        ExceptionHelper.raise(
                                "Fragment with tag SLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl", e);
                        // If raise returns rather than throwing, this return skips the rest of
                        // onSetupData, including SDK init, consent and the sale-prompt scheduling.
                        return;
                    }
                    // A fragment that is being removed counts as absent; container id 0 adds it
                    // without a view, and commitAllowingStateLoss avoids the IllegalStateException
                    // a plain commit throws after state is saved.
                    if (fragment == null || fragment.isRemoving()) {
                        fragment = new SupportLifecycleFragment();
                        FragmentManager registry = getSupportFragmentManager();
                        FragmentTransaction transaction = registry.beginTransaction();
                        transaction.add(0, fragment, "SLifecycleFragmentImpl");
                        transaction.commitAllowingStateLoss();
                    }
                    fragmentRefs.put(this, new WeakReference<>(fragment));
                }
                StopCallback stopCallback;
                // The existing TaskOnStopCallback is looked up under the fragment's lock, and a
                // new StopCallback is made only when none is registered.
                synchronized (fragment) {
                    stopCallback = (StopCallback) (LifecycleCallback) StopCallback.class
                            .cast(((Map) fragment.callbackRegistry.callbackMap).get("TaskOnStopCallback"));
                    if (stopCallback == null) {
                        stopCallback = new StopCallback(fragment);
                    }
                    SupportLifecycleFragment lockedFragment = fragment;
                }
                synchronized (stopCallback.listeners) {
                    // Held as a WeakReference so the stop callback does not keep the listener
                    // alive; the listeners list is locked while adding.
                    stopCallback.listeners.add(new WeakReference(listener));
                }
                fetchTask.flushIfComplete();
            } else {
                // This path sets up the paywall from the last stored JSON, or from an empty string
                // when none was saved.
                String json = AppHelper.getStringPref(
                        this, "PREFS_JSON_IAP_CONFIG", ""
                );
                RemoteConfig.INSTANCE.setupDataConfigPaywall(this, json);
            }

            // isTaskRoot is checked again here, and only a root instance reaches SDK init, consent
            // and scheduling.
            if (!isTaskRoot()) {
                finish();
            } else {
                SdkInitializer.initialize(this);
                ConsentFlow.request(this, new ConsentRouteAction(this, 0L));

                // Only the first counted session schedules the sale prompt.
                if (session == 1) {
                    // Sale prompt at 21:00 today if it is before 20:45, otherwise tomorrow
                    LocalDateTime now = LocalDateTime.now();
                    // Example: at 20:30 the time is before 20:45, so the target is 21:00 today and
                    // the delay is 30 minutes = 1,800,000 ms; at 20:50 the target moves to 21:00
                    // tomorrow, 22 h 10 min ahead.
                    long delayMillis = Duration.between(
                            now,
                            now
                                    .toLocalTime()
                                    .isBefore(LocalTime.of(20, 45))
                                    ? now
                                    .toLocalDate()
                                    .atTime(LocalTime.of(21, 0))
                                    : now
                                    .toLocalDate()
                                    .plusDays(1L)
                                    .atTime(LocalTime.of(21, 0))
                    ).toMillis();
                    if (delayMillis < 0) {
                        delayMillis = 0;
                    }

                    OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(NotificationWorkerSalePrompt.class);
                    builder.setInitialDelay(delayMillis, TimeUnit.MILLISECONDS);
                    builder.addTag("sale_prompt_tag");

                    OneTimeWorkRequest workRequest = builder.build();
                    WorkScheduler.getInstance(this).enqueueUnique("sale_prompt_work", workRequest);
                }
            }

        }
    }

    @Override
    public final void onSetupListeners() {

    }

    @Override
    public final void onSetupView() {

    }

    @Override
    public final void onSetupExtras() {
    }


    @Override
    public final int getLayoutId() {
        return com.obrinex.compress.video.reduce.size.R.layout.activity_start;
    }

    public final void loadAppOpenAd() {
        // True when consent is not required (is_consent false) or has been granted
        // (PREF_CONSENT_OKE true); is_consent true with PREF_CONSENT_OKE false blocks every ad
        // load below.
        boolean isConsent = !AppHelper.getPrefs(this).getBoolean("is_consent", false) ||
                AppHelper.getPrefs(this).getBoolean("PREF_CONSENT_OKE", false);

        boolean isPremiumEnabled = AppHelper.isPremiumEnabled(
                this, "PREFS_PURCHASED"
        );
        if (AppConfig.adsEnabled && isConsent && !isPremiumEnabled) {
            int openCount = getOpenAppCount();
            // Example: on the second app open an interstitial with placement 206 is loaded; for
            // any other count the app-open branch runs.
            if (openCount == 2) {
                if (AppConfig.adsEnabled) {
                    InterstitialAdManager interstitial = getInterstitialManager();
                    interstitial.adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
                    interstitial.adPlacement = "206";
                    // A load starts only when the interstitial is neither loading nor showing, so
                    // requests do not overlap.
                    if (!getInterstitialManager().isLoading() &&
                            !getInterstitialManager().isShowing()) {
                        getInterstitialManager().loadAd(this);
                        return;
                    }
                }
            } else {
                // The ad unit id comes from prefs, with a placeholder default when none has been
                // stored.
                String adId = AppHelper.getStringPref(this, "PREFS_ID_ADS_APP_OPEN_SPLASH", "YOUR_APP_OPEN_AD_UNIT_ID");
                AppOpenAdManager manager = getAppOpenAdManager();
                Activity activity = manager.activity;
                if (AppHelper.getPrefs(activity).getBoolean("is_consent", false) &&
                        !AppHelper.getPrefs(activity).getBoolean("PREF_CONSENT_OKE", false)) {
                    // loadState is 3 when the manager's own activity lacks consent, and 1 just
                    // before the request goes to OpenAd.load.
                    manager.loadState = 3;
                } else {
                    manager.loadState = 1;
                    System.currentTimeMillis();
                    RequestConfig adRequest = new RequestConfig(new TypedWrapper(1));

                    OpenAd.load(activity, adId, adRequest, new OpenAdLoadListener(manager, 1));
                }
            }
        }
    }

    public final void openPaywallFromOnboard(String screen) {
        if (this.adJob != null) {
            Job pending = this.adJob;
            pending.cancel(null);
        }

        // Extras mark the paywall as opened from onboarding with the given screen name and set
        // EXTRA_IS_FROM_INTER_SPL; the result returns through paywallLauncher.
        Intent intent = new Intent(this, PaywallActivity.class);
        intent.putExtra("EXTRA_IAP_SCREEN", screen);
        intent.putExtra(
                "EXTRA_PAYWALL_POSITION",
                "PREFS_TYPE_PAYWALL_ONBOARD"
        );
        intent.putExtra("EXTRA_IS_FROM_INTER_SPL", true);
        this.paywallLauncher.launch(intent);
    }


    /** Logs how the splash ad wait ended, then goes on to the next screen. */
    public final void proceed(String event) {
        logEvent(event);
        goToNextScreen();
    }

    public final void goToNextScreen() {
        ((ImageLoader) this.lifecycleHelper.getValue()).release();
        // Writing PREFS_FIRST_OPEN here makes isFirstOpen false on the next launch.
        AppHelper.putPref(this, "PREFS_FIRST_OPEN", Boolean.TRUE);
        if (this.isFirstOpen) {
            int index = AppHelper.getIntPref(0, this, "prefs_onboard_type");
            StringHelper.logInt("getOnboardActivityClass: index = ", index, "asmith");
            List activities = this.onboardActivities;
            // Example: a stored 2 gives Onboard2Activity; an out-of-range value such as 5 or -1
            // falls back to the last entry, Onboard3Activity.
            Class activityClass = (Class) (index >= 0 && index < activities.size()
                    ? activities.get(index)
                    : (Class) CollectionsKt.last(activities));
            Intent intent = new Intent(this, activityClass);
            intent.putExtra("EXTRA_INIT_BILLING", true);
            // CLEAR_TOP together with finish keeps the splash out of the back stack; both targets
            // also get EXTRA_INIT_BILLING true.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.startActivity(intent);
            this.finish();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("EXTRA_INIT_BILLING", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.startActivity(intent);
            this.finish();
        }

    }

    @Override
    public final void onDestroy() {
        ((ImageLoader) this.lifecycleHelper.getValue()).release();
        // Releasing here as well covers the case where the activity ends without reaching
        // goToNextScreen.
        super.onDestroy();
    }


    @Override
    public final void onResume() {
        super.onResume();
        // needsRemoteConfig takes precedence and goes through the 300 ms delayed runner, while
        // needsOnboardNavigation navigates at once.
        if (this.needsRemoteConfig) {
            scheduleNavigation(this);
        } else if (this.needsOnboardNavigation) {
            goToNextScreen();
        }

    }

    @Override
    public final void onStart() {
        super.onStart();
        // Posting to the root view puts the runnable on the main thread's queue, so it runs after
        // onStart returns.
        getBinding().root.post(new Runnable2(this, 4));
    }

}
