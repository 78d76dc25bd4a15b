/*
 * Builds the settings screen and waits for the first log under the tag ListAppAds. It then checks
 * that this log reports a failed ad load and that the list view is not visible.
 */
package com.obrinex.compressvideo.screen.setting;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import unnamed.ActivitySettingBinding;

/** Job 24, in-house app list: settings asks the ad server (no ads) and keeps the list hidden. */
@RunWith(RobolectricTestRunner.class)
public class SettingListAppAdTest {
    @Test
    public void appListAdTakesItsNoAdPath() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Up to 200 rounds of running the main looper and sleeping 10 ms, about two seconds,
        // stopping as soon as the tag has a log entry.
        for (int i = 0; i < 200 && ShadowLog.getLogsForTag("ListAppAds").isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(ShadowLog.getLogsForTag("ListAppAds").get(0).msg.startsWith("onAdFailedToLoad"));
        assertNotEquals(View.VISIBLE, ((ActivitySettingBinding) settings.getBinding()).listAppLiteView.getVisibility());
    }
}
