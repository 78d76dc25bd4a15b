/*
 * Opens the preview screen as it appears after a compression, with one output video, and waits for
 * the offer dialog. Taps the dialog's buy button and then its close button, checking the premium
 * preference after each.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.obrinex.compressvideo.host.TestMedia;
import com.obrinex.compressvideo.screen.preview.PreviewActivity2;

import java.io.File;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The result screen's offer (on an odd open count): its buy button's purchase attempt leaves the
 * app unpaid (billing here sells nothing), and its close button closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class PaywallDialog2Test {
    @Rule public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void theResultOfferBuysNothingHereAndCloses() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Written before the screen is built, so the screen reads the count when it starts.
        AppHelper.putPref(app, "PREFS_COUNT_TIME_OPEN_APP", 1);
        TestMedia.register(null);
        File output = TestMedia.videos(temp.getRoot(), "out.mp4").get(0);
        Intent intent = new Intent(app, PreviewActivity2.class).putExtra("EXTRA_VALUE_EDIT", 1)
                .putExtra("EXTRA_FROM_SCREEN", "CompressVideo").putExtra("EXTRA_IS_FROM_COMPRESS", true)
                .putExtra("EXTRA_VIDEO_OUTPUT", output.getPath()).putExtra("EXTRA_VIDEO_DURATION", 3000);
        Robolectric.buildActivity(PreviewActivity2.class, intent).setup();
        // Moves the fake clock 2 s, so tasks the screen delayed by up to that long run and the
        // dialog can show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // getLatestDialog returns the most recently shown dialog; the cast fails if another dialog
        // was shown last.
        PaywallDialog2 offer = (PaywallDialog2) ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        PaywallDialogBinding design = (PaywallDialogBinding) offer.getBinding();
        design.btnContinue.performClick();
        // Lets any callbacks the purchase attempt posted run before the premium flag is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppHelper.isPremiumEnabled(app, "PREFS_PURCHASED"));
        design.closeButton.performClick();
        assertFalse(offer.isShowing());
        // Checked again after closing, so dismissing the dialog must not grant premium either.
        assertFalse(AppHelper.isPremiumEnabled(app, "PREFS_PURCHASED"));
    }
}
