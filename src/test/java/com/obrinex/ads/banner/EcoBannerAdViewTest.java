/*
 * Builds a banner inside a real AboutUsActivity and records its listener callbacks in a list. It
 * then starts a load into a bare container and waits for the first callback before checking it.
 */
package com.obrinex.ads.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import com.obrinex.compressvideo.screen.about_us.AboutUsActivity;

import java.util.ArrayList;
import java.util.List;

import listener.AdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 24, in-house banner: its load asks the ad server, which has no ads, and takes its no-ad path. */
@RunWith(RobolectricTestRunner.class)
public class EcoBannerAdViewTest {
    @Test
    public void loadAgainstAServerWithNoAdsReportsTheFailureAndShowsNothing() throws Exception {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // Each callback appends to this list, with "loaded" standing for success, so the first
        // entry is the first outcome.
        List<String> failures = new ArrayList<>();
        EcoBannerAdView banner = new EcoBannerAdView.Builder(activity).setAdId("banner_home")
                .setCallback(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        failures.add("loaded");
                    }

                    @Override
                    public void onAdFailedToLoad(String error) {
                        failures.add(error);
                    }
                }).build();
        FrameLayout container = new FrameLayout(activity);
        banner.load(container);
        // The loop alternates idling the main looper with 10 ms real sleeps, at most 200 times
        // (about 2 s of sleep), and stops as soon as a callback arrives. If none arrives, get(0)
        // below fails the test.
        for (int i = 0; i < 200 && failures.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The listener heard a failure (not a load) and the container holds no ad.
        assertNotEquals("loaded", failures.get(0));
        assertEquals(0, container.getChildCount());
    }
}
