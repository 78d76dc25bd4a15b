package com.obrinex.compressvideo.screen.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.obrinex.compressvideo.CompressVideoApplication;
import com.obrinex.compressvideo.screen.main.MainActivity;
import com.obrinex.compressvideo.screen.onboard.OnboardActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AppHelper;

/** The splash screen, started as the launcher, routes a first open to onboarding and a later one home. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartActivityRoutingTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    private Intent nextScreen() throws InterruptedException {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
        StartActivity splash = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        // The splash waits on background work (remote config, ads start) as well as on its timers.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
        }
        throw new AssertionError("the splash screen started no screen");
    }

    @Test
    public void firstOpenGoesToOnboarding() throws InterruptedException {
        assertTrue(app instanceof CompressVideoApplication);
        assertEquals(OnboardActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertTrue(AppHelper.isPremiumEnabled(app, "PREFS_FIRST_OPEN"));
    }

    @Test
    public void laterOpenGoesHome() throws InterruptedException {
        AppHelper.putPref(app, "PREFS_FIRST_OPEN", Boolean.TRUE);
        assertEquals(MainActivity.class.getName(), nextScreen().getComponent().getClassName());
    }
}
