/*
 * Creates a 320x240 JPEG with ffmpeg and opens the image compression screen with it as the one
 * picked image. Taps save, which brings up the watermark dialog, and then taps its remove option.
 * The dialog must close, and the screen must start the paywall with the save button's position
 * extra.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.obrinex.compressvideo.screen.compressimage.CompressImageActivity;
import com.obrinex.compressvideo.screen.paywall.PaywallActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The watermark upsell on a save (here the image screen's): Remove opens the paywall of its position. */
@RunWith(RobolectricTestRunner.class)
public class WatermarkDialogTest {
    @Test
    public void removeOpensThePaywallForTheSaveButtonsPosition() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        File file = new File(app.getCacheDir(), "a.jpg");
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i",
                "testsrc=size=320x240", "-frames:v", "1", file.getPath()).inheritIO().start();
        // && short-circuits, so exitValue() is only called once the process has ended; called
        // earlier it would throw.
        assertTrue(ffmpeg.waitFor(60, TimeUnit.SECONDS) && ffmpeg.exitValue() == 0);
        ImageItem item = new ImageItem();
        item.path = file.getPath();
        item.width = 320;
        item.height = 240;
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(item);
        CompressImageActivity screen = Robolectric.buildActivity(CompressImageActivity.class,
                new Intent(app, CompressImageActivity.class).putParcelableArrayListExtra("IMAGE_LIST_SELECTED", picked))
                .setup().get();

        ((ImageCompressBinding) screen.getBinding()).txtSave.performClick();
        // getLatestDialog returns the most recently shown dialog, which here must be the one the
        // save tap opened.
        WatermarkDialog dialog = (WatermarkDialog) ShadowDialog.getLatestDialog();
        dialog.binding.removeLayout.performClick();

        assertTrue(!dialog.isShowing());
        // The paywall start is recorded on the screen's shadow, because the screen itself started
        // it.
        Intent paywall = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaywallActivity.class.getName(), paywall.getComponent().getClassName());
        assertEquals("PREFS_TYPE_PAYWALL_REMOVE_WATERMARK_FROM_BTN_SAVE", paywall.getStringExtra("EXTRA_PAYWALL_POSITION"));
    }
}
