/*
 * Drives the compress screen with two real videos: setUp makes them with ffmpeg, wraps each in a
 * VideoItem and starts the activity with them as the selected list. chooseQuality opens a row's
 * quality options and confirms a level. Each test then presses the compress bar and checks the
 * outcome: a render start, a low-storage toast with no start, or the paywall for level 1. After
 * each click the main looper is idled so posted work runs before anything is read or asserted.
 */
package com.obrinex.compressvideo.screen.compress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.host.TestMedia;
import com.obrinex.compressvideo.screen.paywall.PaywallActivity;
import com.obrinex.compressvideo.screen.render.RenderActivity;

import java.io.File;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import unnamed.CompressVideoActivityBinding;
import unnamed.CompressVideoBinding;
import unnamed.VideoItem;

@RunWith(RobolectricTestRunner.class)
public class CompressVideoActivityTest {
    @Rule public TemporaryFolder temp = new TemporaryFolder();
    private CompressVideoActivity activity;
    private CompressVideoBinding binding;

    @Before
    public void setUp() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Mounts storage with the real disk's free space, so the free-space check passes unless a
        // test registers smaller stats.
        TestMedia.register(null);
        ArrayList<VideoItem> videos = new ArrayList<>();
        // The temporary folder is new for each test; ffmpeg must be on the path, or this throws
        // IOException.
        for (File file : TestMedia.videos(temp.getRoot(), "a.mp4", "b.mp4")) {
            VideoItem item = new VideoItem();
            item.path = file.getPath();
            item.name = file.getName();
            // The real byte length, which the storage check weighs against free space.
            item.size = file.length();
            // Width, height and duration match what TestMedia.videos makes: 320x240, 3 s.
            item.width = 320;
            item.height = 240;
            item.duration = 3000;
            videos.add(item);
        }
        Intent intent = new Intent(app, CompressVideoActivity.class).putParcelableArrayListExtra("VIDEO_LIST_SELECTED",
                videos);
        activity = Robolectric.buildActivity(CompressVideoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        binding = (CompressVideoBinding) activity.getBinding();
    }

    /** Opens a row's quality options, taps the level's block and confirms it. */
    private void chooseQuality(int row, int level) {
        // The row must already be laid out; otherwise the view holder is null and the click
        // throws.
        binding.recyclerViewVideos.findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CompressVideoActivityBinding options = binding.layoutCompressVideoBodyLeft;
        (level == 1 ? options.blockOne : level == 2 ? options.blockTwo : options.blockThree).performClick();
        binding.txtCompressing.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void saveAfterTheWatermarkPromptStartsTheRender() {
        chooseQuality(0, 3);
        chooseQuality(1, 3);
        binding.layoutCompressBar.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is the watermark prompt; continueText goes on past it.
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.continueText).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent render = shadowOf(activity).getNextStartedActivity();
        assertEquals(RenderActivity.class.getName(), render.getComponent().getClassName());
        // The render intent carries an EXTRA_VALUE_EDIT of 1 and each video's chosen quality.
        assertEquals(1, render.getIntExtra("EXTRA_VALUE_EDIT", 0));
        ArrayList<VideoItem> videos = render.getParcelableArrayListExtra("VIDEO_LIST_SELECTED", VideoItem.class);
        assertEquals(3, videos.get(0).quality);
        assertEquals(3, videos.get(1).quality);
    }

    @Test
    public void saveWithoutRoomForTwiceTheVideosStays() {
        // 1 MB free on the device's storage, less than twice the two videos' size.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 256, 256);
        // Only row 0 is set here. The stats above leave 256 free blocks of ShadowStatFs.BLOCK_SIZE
        // (4096) bytes, which is 1,048,576 bytes.
        chooseQuality(0, 3);
        binding.layoutCompressBar.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.continueText).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // No activity is started; the screen shows the not-enough-memory toast instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.not_enough_memory_trim), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lockedLevelOpensThePaywall() {
        // Level 1 on row 0 is enough; the bar opens the paywall without the watermark prompt.
        chooseQuality(0, 1);
        binding.layoutCompressBar.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent paywall = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaywallActivity.class.getName(), paywall.getComponent().getClassName());
        // The paywall is told which lock sent it through EXTRA_PAYWALL_POSITION.
        assertEquals("PREFS_TYPE_PAYWALL_LOCK_QUALITY_COMPRESS", paywall.getStringExtra("EXTRA_PAYWALL_POSITION"));
    }
}
