/*
 * Sets the application's lastAdShownTime, builds a fresh home screen, and reads adState and
 * adPlacement from its interstitial manager to see whether a request was made.
 */
package com.obrinex.compressvideo.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.obrinex.compressvideo.CompressVideoApplication;
import com.obrinex.compressvideo.screen.main.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.InterstitialAdManager;

/** Job 24, interstitial pacing: home asks for its interstitial only time_min_show_ads after the last ad. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialPacingTest {
    private final CompressVideoApplication app = ApplicationProvider.getApplicationContext();

    /**
     * Each call builds a new MainActivity, so the pacing check runs again against the current
     * lastAdShownTime. The extra and the one-second idle let its startup finish first.
     */
    private InterstitialAdManager homeInterstitial() {
        Intent intent = new Intent(app, MainActivity.class).putExtra("EXTRA_INIT_BILLING", true);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return home.getInterstitialAds();
    }

    @Test
    public void noRequestWithinTheCoolOffThenOneThatTakesTheNoFillPath() {
        // The two cases together place the required gap between 20 s and 40 s: 20 s ago leaves
        // adState at 0, while 40 s ago changes it.
        app.lastAdShownTime = System.currentTimeMillis() - 20_000;
        assertEquals(0, homeInterstitial().adState);
        app.lastAdShownTime = System.currentTimeMillis() - 40_000;
        // No fill: the in-house fallback is prepared for the show step.
        InterstitialAdManager asked = homeInterstitial();
        assertNotEquals(0, asked.adState);
        assertEquals("207", asked.adPlacement);
    }
}
