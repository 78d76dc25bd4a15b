/*
 * Shows an app-open ad when the app process returns to the foreground, and requests one when the
 * process goes to the background without a cached ad. The constructor registers the same object
 * for per-activity callbacks and for process lifecycle events. The activity callbacks keep
 * currentActivity and adHostActivity pointing at the activity most recently started, resumed or
 * paused. onStart checks purchase state, the global ads flag, the minimum gap since the last ad,
 * the activity type and stored consent. It then either calls loadAd or posts a show task 100 ms
 * later; ads at least four hours old count as expired in both paths.
 */
package com.obrinex.compressvideo.ads;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.obrinex.compressvideo.CompressVideoApplication;
import com.obrinex.compressvideo.screen.onboard.OnboardActivity;
import com.obrinex.compressvideo.screen.paywall.PaywallActivity;
import com.google.android.gms.ads.AdActivity;

import java.util.Date;

import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.AppLifecycleObserver;
import unnamed.BaseActivity;
import unnamed.OpenAd;
import unnamed.OpenAdContentListener;
import unnamed.OpenAdLoadListener;
import androidx.lifecycle.ProcessLifecycleOwner;
import unnamed.RequestConfig;
import unnamed.TaskRunnable;
import unnamed.TypedWrapper;
import androidx.lifecycle.LifecycleOwner;

public final class AppOpenManager implements AppLifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * 4 × 60 × 60 × 1000 = 14,400,000 ms; once a cached ad is this old, loadAd requests a new one
     * and onStart no longer shows it.
     */
    private static final long FOUR_HOURS_MS = 14400000L;

    public final CompressVideoApplication application;
    public BaseActivity adHostActivity;
    public Activity currentActivity;

    public OpenAd appOpenAd;
    public String adUnitId;
    public boolean isShowingAd;
    /**
     * Epoch milliseconds that loadAd and onStart subtract from the current Date time to test the
     * four-hour expiry.
     */
    public long loadTime;
    public int loadAttempts;
    public boolean isInBackground;

    public AppOpenManager(CompressVideoApplication application) {
        this.application = application;
        this.adUnitId = "YOUR_APP_OPEN_AD_UNIT_ID";
        // Both registrations are needed: the activity callbacks supply currentActivity, and the
        // process observer delivers onStart and onBackgrounded, which drive showing and loading.
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void loadAd() {
        // A cached ad younger than four hours is kept. For example, an ad loaded 3 h ago gives
        // 10,800,000 < 14,400,000, so no request is made.
        if (this.appOpenAd != null) {
            long elapsed = new Date().getTime() - this.loadTime;
            if (elapsed < FOUR_HOURS_MS) return;
        }

        Activity activity = this.currentActivity;
        // With no known activity the consent check is skipped and the request still goes out. With
        // a known activity, a missing or false PREF_CONSENT_OKE stops the load.
        if (activity != null) {
            SharedPreferences prefs = AppHelper.getPrefs(activity);
            if (!prefs.getBoolean("PREF_CONSENT_OKE", false)) return;
        }

        OpenAdLoadListener callback = new OpenAdLoadListener(this, 0);
        String adId = this.adUnitId;

        RequestConfig requestConfig = new RequestConfig(new TypedWrapper(1));
        OpenAd.load(this.application, adId, requestConfig, callback);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // getClass() only forces a NullPointerException if the platform passes null; otherwise
        // this callback does nothing.
        activity.getClass();
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        activity.getClass();
        // Paused, resumed and started all write the same fields, so they follow the latest of
        // these events. Only BaseActivity instances become adHostActivity, so it can point at an
        // older activity than currentActivity.
        this.currentActivity = activity;
        if (activity instanceof BaseActivity) {
            this.adHostActivity = (BaseActivity) activity;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        activity.getClass();
        this.currentActivity = activity;
        if (activity instanceof BaseActivity) {
            this.adHostActivity = (BaseActivity) activity;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        activity.getClass();
        bundle.getClass();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        activity.getClass();
        this.currentActivity = activity;
        if (activity instanceof BaseActivity) {
            this.adHostActivity = (BaseActivity) activity;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        // Cleared before the early returns, so the flag shows the foreground state even when no ad
        // is shown or loaded.
        this.isInBackground = false;

        if (AppHelper.isPremiumEnabled(this.currentActivity, "PREFS_PURCHASED")) return;
        if (!AppConfig.adsEnabled) return;

        // Seconds since the application's lastAdShownTime must exceed time_min_show_ads, which
        // defaults to 35. For example, 30 s elapsed gives 30 <= 35, so the method returns without
        // loading or showing.
        long diff = System.currentTimeMillis() - this.application.lastAdShownTime;
        long seconds = diff / 1000;

        Activity activity = this.currentActivity;
        if (activity == null || seconds <= AppHelper.getIntPref(35, activity, "time_min_show_ads")) return;

        // No ad is shown over the paywall, the ads SDK's own activity or onboarding, nor while the
        // application reports an ad already showing.
        boolean isBlocked = activity instanceof PaywallActivity ||
                activity instanceof AdActivity ||
                activity instanceof OnboardActivity ||
                this.application.adShowing;

        if (isBlocked) return;

        Log.d("adtrace", "showAdIfAvailable: ");
        OpenAd ad = this.appOpenAd;
        Activity activity2 = this.currentActivity;

        if (activity2 == null) return;

        SharedPreferences prefs = AppHelper.getPrefs(activity2);
        // Without consent the cached ad is dropped, so a later onStart with consent goes through
        // loadAd first.
        if (!prefs.getBoolean("PREF_CONSENT_OKE", false)) {
            this.appOpenAd = null;
            return;
        }

        // Any of these means no ad can be shown now, so a load is requested instead. loadAd still
        // declines if an unexpired ad is cached, for example while isShowingAd is true.
        if (this.isShowingAd || this.appOpenAd == null ||
                (new Date().getTime() - this.loadTime >= FOUR_HOURS_MS) ||
                this.application.adShowing || ad == null) {
            loadAd();
            return;
        }

        OpenAdContentListener listener = new OpenAdContentListener(this);
        // The content listener is placed on the ad's holder before the show task is posted.
        ad.holder.contentCallback = listener;

        if (AppHelper.isPremiumEnabled(this.currentActivity, "PREFS_PURCHASED")) return;

        BaseActivity host = this.adHostActivity;
        // The host activity's onSetupObservers runs before the show; in MainActivity it makes the
        // ad containers invisible.
        if (host != null) {
            host.onSetupObservers();
        }

        // The show task runs on the main looper 100 ms later, with the activity that passed the
        // consent check.
        Handler handler = new Handler(Looper.getMainLooper());
        TaskRunnable task = new TaskRunnable(this, 1, activity2);
        handler.postDelayed(task, 100L);
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onForegrounded(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onBackgrounded(LifecycleOwner lifecycleOwner) {
        // On going to the background, non-purchasers with ads enabled get a load request when no
        // ad is cached, so one may be ready by the next onStart.
        this.isInBackground = true;

        boolean premiumEnabled = AppHelper.isPremiumEnabled(this.currentActivity, "PREFS_PURCHASED");
        if (premiumEnabled) return;

        if (AppConfig.adsEnabled) {
            OpenAd ads = this.appOpenAd;
            if (ads == null) {
                loadAd();
            }
        }
    }
}
