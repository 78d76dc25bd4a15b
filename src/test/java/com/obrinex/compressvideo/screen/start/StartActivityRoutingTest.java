package com.obrinex.compressvideo.screen.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.obrinex.compressvideo.CompressVideoApplication;
import com.obrinex.compressvideo.host.FromStart;
import com.obrinex.compressvideo.screen.main.MainActivity;
import com.obrinex.compressvideo.screen.onboard.OnboardActivity;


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

    /** Starts the launcher's screen and waits for the screen it leads to, which must be of the type. */
    private void startLeadsTo(Class<?> type) throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(StartActivity.class, launch).setup();
        FromStart.next(type);
    }

    @Test
    public void firstOpenGoesToOnboarding() throws Exception {
        assertTrue(app instanceof CompressVideoApplication);
        startLeadsTo(OnboardActivity.class);
        assertTrue(AppHelper.isPremiumEnabled(app, "PREFS_FIRST_OPEN"));
    }

    @Test
    public void laterOpenGoesHome() throws Exception {
        AppHelper.putPref(app, "PREFS_FIRST_OPEN", Boolean.TRUE);
        startLeadsTo(MainActivity.class);
    }
}
