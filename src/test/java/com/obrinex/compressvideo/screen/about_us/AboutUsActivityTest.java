/*
 * Checks that clicking the settings row bound as layoutLanguage starts AboutUsActivity, and that
 * the About us screen, built from that intent, finishes when its back button is clicked.
 */
package com.obrinex.compressvideo.screen.about_us;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.obrinex.compressvideo.screen.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AboutUsBinding;
import unnamed.ActivitySettingBinding;

/** About us, opened from settings: its back button closes it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AboutUsActivityTest {
    @Test
    public void opensFromSettingsAndGoesBack() {
        Application app = ApplicationProvider.getApplicationContext();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ((ActivitySettingBinding) setting.getBinding()).layoutLanguage.performClick();
        // Runs work the click posted to the main looper, so any start it makes is recorded before
        // the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), opened.getComponent().getClassName());

        // The screen is built from the captured intent, so it gets any extras settings put in it.
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, opened).setup().get();
        ((AboutUsBinding) about.getBinding()).btnBack.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // isFinishing turns true once finish() has been called; the test does not wait for the
        // activity to be destroyed.
        assertTrue(about.isFinishing());
    }
}
