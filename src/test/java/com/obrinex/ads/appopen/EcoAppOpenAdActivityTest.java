/*
 * Starts the activity with an online flag and a JSON answer in its extras, then checks through
 * Robolectric's WebView shadow that the html field of that answer is what the web view loaded.
 */
package com.obrinex.ads.appopen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** In-house app-open ad: opened online with the server's answer, its page is shown. */
@RunWith(RobolectricTestRunner.class)
public class EcoAppOpenAdActivityTest {
    @Test
    public void anOnlineAdLoadsThePageOfItsAnswer() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EcoAppOpenAdActivity.class)
                .putExtra("EXTRA_IS_ONLINE", true).putExtra("data_res", "{\"html\":\"<p>ad</p>\",\"refreshTime\":5}");
        // setup() runs the activity through create, start and resume, so the page load has
        // happened before the assertion.
        EcoAppOpenAdActivity activity = Robolectric.buildActivity(EcoAppOpenAdActivity.class, intent).setup().get();
        assertEquals("<p>ad</p>", shadowOf(activity.webview).getLastLoadDataWithBaseURL().data);
    }
}
