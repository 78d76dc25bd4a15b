package com.obrinex.compressvideo.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.obrinex.compressvideo.CompressVideoApplication;
import com.obrinex.compressvideo.screen.main.MainActivity;
import com.obrinex.compressvideo.screen.onboard.OnboardActivity;
import com.obrinex.compressvideo.screen.paywall.PaywallActivity;
import com.obrinex.compressvideo.screen.start.StartActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import unnamed.AppHelper;
import unnamed.MainScreenBinding;

/**
 * Job 24 from the program's start, with ads that never fill: the splash and the home screen go on
 * past their ad points, the app-open manager runs on each return to the foreground, and a
 * purchaser skips every ad point.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdsFromStartTest {
    private final CompressVideoApplication app = ApplicationProvider.getApplicationContext();

    /** Opens the app from its launcher again; returns the home screen the splash goes on to. */
    private ActivityController<MainActivity> openAgain(int openCount) throws InterruptedException {
        shadowOf(app).clearNextStartedActivities();
        AppHelper.putPref(app, "PREFS_FIRST_OPEN", Boolean.TRUE);
        AppHelper.putPref(app, "PREFS_COUNT_TIME_OPEN_APP", openCount);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<StartActivity> splash = Robolectric.buildActivity(StartActivity.class, launch).setup();
        // The second open's ad wait runs on a background thread in real time (about 9 s).
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null || next.getComponent() == null) continue;
            if (next.getComponent().getClassName().equals(PaywallActivity.class.getName())) {
                // With no interstitial the splash offers the paywall (its layout is hidden, so it
                // can't inflate here); it answers 2002 when left, as it does for the splash.
                assertTrue(next.getBooleanExtra("EXTRA_IS_FROM_INTER_SPL", false));
                shadowOf(splash.get()).receiveResult(next, 2002, null);
                continue;
            }
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, next).setup();
            // The splash finished itself: Android stops and destroys it once home is up.
            splash.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return home;
        }
        throw new AssertionError("the splash screen stayed");
    }

    /** Sends the app to the background and back; true when the app-open manager tried to show. */
    private boolean backgroundAndReturn(ActivityController<?> home) {
        home.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ShadowLog.clear();
        home.start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return !ShadowLog.getLogsForTag("adtrace").isEmpty();
    }

    /**
     * The second open: the splash's interstitial and its in-house fallback (asked of the ad server)
     * find no ad, so the splash goes on to home, whose banner fails to fill; the app-open manager
     * runs on the return to the foreground.
     */
    @Test
    public void secondOpenGoesPastTheSplashInterstitialToHome() throws Exception {
        ActivityController<MainActivity> home = openAgain(2);
        MainScreenBinding binding = (MainScreenBinding) home.get().getBinding();
        // The banner failed to fill, so its container is gone.
        assertEquals(View.GONE, binding.layoutAds.getVisibility());
        assertTrue(backgroundAndReturn(home));
        assertFalse(app.adShowing);
        assertFalse(home.get().isFinishing());
    }

    @Test
    public void purchaserSkipsEveryAdPoint() throws Exception {
        AppHelper.putPref(app, "PREFS_PURCHASED", Boolean.TRUE);
        ActivityController<MainActivity> home = openAgain(3);
        MainScreenBinding binding = (MainScreenBinding) home.get().getBinding();
        assertEquals(View.GONE, binding.layoutContainAllAds.getVisibility());
        assertEquals(0, home.get().getInterstitialAds().adState);
        assertFalse(backgroundAndReturn(home));
    }

    @Test
    public void appOpenAdStaysAwayFromOnboarding() {
        ActivityController<OnboardActivity> onboard = Robolectric.buildActivity(OnboardActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(backgroundAndReturn(onboard));
    }
}
