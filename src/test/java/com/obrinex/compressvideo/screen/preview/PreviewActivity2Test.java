/*
 * Drives the compress result screen under Robolectric with the extras the render screen hands
 * over. The first test gives it an output file and both size labels. It then checks that the
 * reduce label carries both sizes and that tapping the player area starts ViewVideoActivity. The
 * second test leaves the output out and checks that the same tap shows the edit error dialog and
 * starts nothing. Each test runs the main looper after building the screen and after each tap, so
 * posted work has run before anything is checked.
 */
package com.obrinex.compressvideo.screen.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.host.TestMedia;
import com.obrinex.compressvideo.screen.videoview.ViewVideoActivity;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.VideoCompressBinding2;

@RunWith(RobolectricTestRunner.class)
public class PreviewActivity2Test {
    @Rule public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void compressResultShowsBothSizesAndPlays() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        TestMedia.register(null);
        // TestMedia.videos returns a list of files under the temporary folder; only its first,
        // named out.mp4, is used as the compressed output.
        File output = TestMedia.videos(temp.getRoot(), "out.mp4").get(0);
        // The render screen's hand-over for one compressed video.
        Intent intent = new Intent(app, PreviewActivity2.class).putExtra("EXTRA_VALUE_EDIT", 1)
                .putExtra("EXTRA_FROM_SCREEN", "CompressVideo").putExtra("EXTRA_IS_FROM_COMPRESS", true)
                .putExtra("EXTRA_VIDEO_OUTPUT", output.getPath()).putExtra("EXTRA_VIDEO_DURATION", 3000)
                .putExtra("EXTRA_SIZE_ORIGIN", "2.2 MB").putExtra("EXTRA_SIZE_REDUCE", "1.1 MB")
                .putExtra("EXTRA_SHOW_SIZE", true);
        PreviewActivity2 activity = Robolectric.buildActivity(PreviewActivity2.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        VideoCompressBinding2 binding = activity.getBinding();
        String reduced = binding.tvReduce.getText().toString();
        // The assertion message is the label text itself, so a failure shows what the label held.
        assertTrue(reduced, reduced.contains("2.2 MB") && reduced.contains("1.1 MB"));

        binding.layoutVideoPlayer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity returns null when nothing was started, so a missing start fails
        // on the next line with a NullPointerException rather than an assertion message.
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewVideoActivity.class.getName(), play.getComponent().getClassName());
    }

    @Test
    public void playWithoutAnOutputShowsTheEditError() {
        Application app = ApplicationProvider.getApplicationContext();
        // No EXTRA_VIDEO_OUTPUT is given here, unlike the first test; only the edit value and
        // source screen are set.
        Intent intent = new Intent(app, PreviewActivity2.class).putExtra("EXTRA_VALUE_EDIT", 1)
                .putExtra("EXTRA_FROM_SCREEN", "CompressVideo");
        PreviewActivity2 activity = Robolectric.buildActivity(PreviewActivity2.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.getBinding().layoutVideoPlayer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(error.isShowing());
        assertEquals(activity.getString(R.string.title_dialog_video_edit_error), shadowOf(error).getMessage().toString());
        // Null means the tap started no activity, so the dialog takes the place of playback.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
