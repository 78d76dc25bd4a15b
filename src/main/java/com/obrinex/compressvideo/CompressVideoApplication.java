package com.obrinex.compressvideo;

import android.app.Application;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.AnalyticsHolder;
import unnamed.AppHelper;

/**
 * The app's Application. It holds the process-wide ad state the screens and ad callbacks share
 * (whether a full-screen ad is showing, when one was last shown, one-shot flags) and tracks
 * whether the app is in the foreground. The app-open ad manager it owns registers itself for the
 * activity and process lifecycles.
 */
public final class CompressVideoApplication extends Application {
    /** A full-screen ad (app-open or interstitial) is on screen. */
    public boolean adShowing;
    /** An interstitial was shown during this run. */
    public boolean adShown;
    /** An interstitial is about to be shown, after its loading overlay. */
    public boolean adPending;
    /** When a full-screen ad was last shown, in System.currentTimeMillis() terms. */
    public long lastAdShownTime;
    /** Set by a screen around its own flows (share, render) so that the app-open ad stays away. */
    public boolean skipAppOpenAd;
    /** Makes the main screen skip its interstitial. */
    public boolean skipInterstitial;
    /** The notification permission was asked once in this run. */
    public boolean notificationPermissionAsked;
    /** The remote configuration has been fetched. */
    public boolean isRemoteDone;
    /** The paywall after a result was shown once in this run. */
    public boolean resultPaywallShown;
    /** The onboarding offer was dismissed in this run. */
    public boolean onboardOfferDismissed;
    /** At least one activity of the app is started. */
    public boolean inForeground;
    /** The app-open ad manager (an AppOpenManager), registered for the activity lifecycles. */
    public Application.ActivityLifecycleCallbacks appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // The app's analytics instance, which every screen reads through AnalyticsHolder.
        AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Each process start is one app open: the splash reads the count as its session number.
        AppHelper.putPref(this, "PREFS_COUNT_TIME_OPEN_APP", AppHelper.getIntPref(0, this, "PREFS_COUNT_TIME_OPEN_APP") + 1);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(LifecycleOwner owner) {
                inForeground = true;
            }

            @Override
            public void onStop(LifecycleOwner owner) {
                inForeground = false;
            }
        });
    }
}
