/*
 * Reaches the settings screen the way a user does, by tapping the home screen's settings tile. It
 * then taps each row through click and checks the intent that row started. Before the rows, a fake
 * browser activity with an https VIEW filter is registered so the privacy link resolves. The
 * more-apps row only appears for purchasers, so a second settings screen is built after the
 * purchase pref is set; that row is tapped twice and the second tap's intent is checked. click and
 * idle share the application's queue of started activities and the main looper.
 */
package com.obrinex.compressvideo.screen.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.obrinex.ads.listapp.EcoListAppActivity;
import com.obrinex.compressvideo.screen.about_us.AboutUsActivity;
import com.obrinex.compressvideo.screen.main.MainActivity;
import com.obrinex.compressvideo.screen.paywall.PaywallActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ActivitySettingBinding;
import unnamed.AppHelper;
import unnamed.MainScreenBinding;

/**
 * Settings, opened from the home screen's settings tile: each row fires the intent the screen
 * builds (feedback mail, privacy policy in a browser, share the app, about, upgrade, more apps).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void rowsFireTheirIntents() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One second of looper time lets the home screen's posted startup work run before the tile
        // is tapped.
        idle(1000);
        ((MainScreenBinding) main.getBinding()).imgSetting.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), opened.getComponent().getClassName());
        // The started intent is only recorded, not run, so the screen is built from it here.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, opened).setup().get();
        ActivitySettingBinding b = (ActivitySettingBinding) setting.getBinding();
        // A browser, so that the privacy policy has somewhere to open.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("org.browser", "org.browser.Main"));
        IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
        view.addDataScheme("https");
        view.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName("org.browser", "org.browser.Main"), view);

        // The rate row's started intent carries the mail intent as its EXTRA_INTENT extra, so the
        // check reads it from there; the share row below works the same way.
        Intent mail = click(b.layoutRate).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        Intent policy = click(b.layoutPolicy);
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(Uri.parse("https://policy.app.example/privacy-policy"), policy.getData());
        Intent share = click(b.layoutShare).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://play.google.com/store/apps/details?id="));
        assertEquals(AboutUsActivity.class.getName(), click(b.layoutLanguage).getComponent().getClassName());
        Intent upgrade = click(b.tvUpgrade);
        assertEquals(PaywallActivity.class.getName(), upgrade.getComponent().getClassName());
        assertEquals("Setting", upgrade.getStringExtra("EXTRA_IAP_SCREEN"));
        // More apps is a row for purchasers (others get the in-house app-list ad instead). Its first
        // tap finds the in-house ads library not yet initialized and initializes it.
        AppHelper.putPref(app, "PREFS_PURCHASED", Boolean.TRUE);
        // A new screen is built because the pref has to be set before setup for the row to be
        // shown; click asserts that the row is shown.
        View moreApps = ((ActivitySettingBinding) Robolectric.buildActivity(SettingActivity.class).setup().get().getBinding()).layoutMoreApps;
        moreApps.performClick();
        assertEquals(EcoListAppActivity.class.getName(), click(moreApps).getComponent().getClassName());
    }

    Intent click(View row) {
        idle(1000);
        // Drains every intent left in the started-activity queue, so the one read after the tap is
        // the tap's own.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        assertTrue(row.isShown());
        row.performClick();
        idle(100);
        Intent started = shadowOf(app).getNextStartedActivity();
        // A row whose tap started nothing fails here with that message.
        assertTrue("nothing started", started != null);
        return started;
    }

    static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
