/*
 * Checks the My creations screen under Robolectric against files that the ffmpeg command line
 * writes under DCIM/CompressVideo before each test. setUp builds the screen with setup() and polls
 * until tab2Loaded. Tests switch tabs through open and select items with a header's or an item's
 * check icon. They then press share, delete or upgrade and check the started intent, the dialogs,
 * the tab lists and the files on disk. Tab 0 lists the video in firstTabItems, tab 1 is the audio
 * tab and tab 2 lists the images in thirdTabItems.
 */
package com.obrinex.compressvideo.screen.my_video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.media3.common.Player;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.host.TestMedia;
import com.obrinex.compressvideo.screen.listvideo.ListVideoActivity;
import com.obrinex.compressvideo.screen.paywall.PaywallActivity;
import com.obrinex.compressvideo.screen.videoview.ViewVideoActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppHelper;
import unnamed.CollectionFragment;
import unnamed.CollectionFragmentBinding;
import unnamed.MediaItem;
import unnamed.MyVideosBinding;
import unnamed.ResultDialog;
import unnamed.SeekClickListener;

/**
 * My creations over what the app wrote under DCIM/CompressVideo: two compressed images (listed by
 * the media store) and one locked (hidden) compressed video (listed from its folder).
 */
@RunWith(RobolectricTestRunner.class)
public class MyVideosActivityTest {
    final Application app = ApplicationProvider.getApplicationContext();
    final File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
    /**
     * Kept so a test can pause and resume the screen after setUp.
     */
    ActivityController<MyVideosActivity> controller;
    MyVideosActivity screen;

    @Before
    public void setUp() throws Exception {
        // Two one-frame 640×480 test-pattern images and a 15 s 320×240 video whose name starts
        // with a dot.
        make(new File(dcim, "CompressVideo/V9CompressImage/V9Compress_100000.webp"), "testsrc=size=640x480", "-frames:v", "1");
        make(new File(dcim, "CompressVideo/V9CompressImage/V9Compress_100001.webp"), "testsrc=size=640x480", "-frames:v", "1");
        make(new File(dcim, "CompressVideo/V9CompressVideo/.V9Compress_100002.mp4"), "testsrc=duration=15:size=320x240");
        // Registered only after every file has been written.
        TestMedia.register(null);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES);
        controller = Robolectric.buildActivity(MyVideosActivity.class, new Intent(app, MyVideosActivity.class)).setup();
        screen = controller.get();
        // Up to 100 rounds of 100 ms looper time plus 20 ms real sleep; stops as soon as
        // tab2Loaded is set.
        for (int i = 0; i < 100 && !screen.tab2Loaded; i++) {
            idle(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void selectedImagesAreSharedTogether() {
        RecyclerView list = open(2);
        // A date header's check selects its whole day.
        list.getChildAt(0).findViewById(R.id.checkIcon).performClick();
        ((MyVideosBinding) screen.getBinding()).shareSelectedButton.performClick();
        // Sharing wraps an ACTION_SEND_MULTIPLE intent in a chooser. The header's check selected
        // both images, so two URIs are expected.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        ArrayList<Uri> uris = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class);
        assertEquals(2, uris.size());
    }

    @Test
    public void aSelectedVideoIsDeletedFromDisk() {
        File locked = new File(dcim, "CompressVideo/V9CompressVideo/.V9Compress_100002.mp4");
        RecyclerView list = open(0);
        // Two entries for one video, with the video at index 1, so position 0 is its day header.
        assertEquals(2, screen.firstTabItems.size());
        // The header's check selects the day's video; delete then asks for confirmation in an
        // AlertDialog.
        list.getChildAt(0).findViewById(R.id.checkIcon).performClick();
        ((MyVideosBinding) screen.getBinding()).deleteSelectedButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Half a second of looper time lets the delete finish before the disk and the list are
        // checked.
        idle(Duration.ofMillis(500));
        assertFalse(locked.exists());
        assertTrue(screen.firstTabItems.isEmpty());
    }

    @Test
    public void selectedImagesWhoseFilesAreGoneLeaveTheListAfterTheConfirmDialog() {
        RecyclerView list = open(2);
        list.getChildAt(0).findViewById(R.id.checkIcon).performClick();
        // Both files are removed behind the screen's back; confirming the delete must still empty
        // the image list.
        assertTrue(new File(dcim, "CompressVideo/V9CompressImage/V9Compress_100000.webp").delete());
        assertTrue(new File(dcim, "CompressVideo/V9CompressImage/V9Compress_100001.webp").delete());
        ((MyVideosBinding) screen.getBinding()).deleteSelectedButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(Duration.ofMillis(500));
        assertTrue(screen.thirdTabItems.isEmpty());
    }

    @Test
    public void aVideoOpensInThePlayerWhichSeeksTenSecondsAhead() throws Exception {
        RecyclerView list = open(0);
        // Child 1 is the video row; clicking its itemLayout opens the player.
        list.getChildAt(1).findViewById(R.id.itemLayout).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(ViewVideoActivity.class.getName(), intent.getComponent().getClassName());
        // Without a window: the player's page layout is a hidden one, absent on this host.
        ViewVideoActivity player = Robolectric.buildActivity(ViewVideoActivity.class, intent)
                .create().start().postCreate(null).resume().get();
        // Polls up to 100 rounds until the player reports STATE_READY.
        for (int i = 0; i < 100 && player.player.getPlaybackState() != Player.STATE_READY; i++) {
            idle(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Paused, so the position does not move between the read and the seek.
        player.player.setPlayWhenReady(false);
        long position = player.player.getCurrentPosition();
        // A listener built with 1 seeks forward by exactly 10000 ms. That needs more than position
        // + 10 s of clip, which the 15 s file gives.
        new SeekClickListener(player, 1).onClick(null);
        assertEquals(position + 10000, player.player.getCurrentPosition());
    }

    @Test
    public void aLockedVideoIsNotSharedForUnpaidUsers() {
        // Locked auto-save with no purchase: sharing the hidden video must start nothing and show
        // a ResultDialog.
        AppHelper.putPref(app, "is_lock_auto_save_video", Boolean.TRUE);
        RecyclerView list = open(0);
        list.getChildAt(0).findViewById(R.id.checkIcon).performClick();
        ((MyVideosBinding) screen.getBinding()).shareSelectedButton.performClick();
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ResultDialog);
    }

    @Test
    public void theEmptyAudioTabLeadsToThePickerInMp3Mode() {
        // The empty audio tab's action opens the picker with edit mode 6, the same mode the home
        // screen's audio tile sends.
        open(1);
        ((CollectionFragmentBinding) screen.getSecondTab().getBinding()).tvEmptyAction.performClick();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(ListVideoActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(6, picker.getIntExtra("EXTRA_VALUE_EDIT", 0));
    }

    @Test
    public void aLockedVideoStaysLockedWhenThePaywallClosesUnpaid() {
        AppHelper.putPref(app, "is_lock_auto_save_video", Boolean.TRUE);
        ((MyVideosBinding) screen.getBinding()).upgradeButton.performClick();
        Intent paywall = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaywallActivity.class.getName(), paywall.getComponent().getClassName());
        // Pausing and resuming plays the return from the paywall without payment. The hidden file
        // must still exist and still be listed at index 1.
        controller.pause().resume();
        idle(Duration.ofSeconds(1));
        assertTrue(new File(dcim, "CompressVideo/V9CompressVideo/.V9Compress_100002.mp4").exists());
        assertTrue(((MediaItem) screen.firstTabItems.get(1)).path.endsWith("/.V9Compress_100002.mp4"));
    }

    @Test
    public void shareWithNothingSelectedSharesNothing() {
        // With nothing selected, share starts nothing and shows the message_empty toast.
        open(2);
        ((MyVideosBinding) screen.getBinding()).shareSelectedButton.performClick();
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
        assertEquals(app.getString(R.string.message_empty), ShadowToast.getTextOfLatestToast());
    }

    RecyclerView open(int tab) {
        ((MyVideosBinding) screen.getBinding()).tabLayout.getTabAt(tab).select();
        idle(Duration.ofSeconds(1));
        CollectionFragment page = tab == 0 ? screen.getFirstTab() : tab == 1 ? screen.getSecondTab() : screen.getThirdTab();
        return ((CollectionFragmentBinding) page.getBinding()).rvMedia;
    }

    static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /**
     * Creates the parent folder first, since ffmpeg does not. It runs ffmpeg quietly with
     * overwrite on, a lavfi source, the extra options and the output path, and fails unless ffmpeg
     * exits with 0 within 60 s.
     */
    static void make(File file, String source, String... options) throws Exception {
        file.getParentFile().mkdirs();
        ArrayList<String> command = new ArrayList<>(java.util.List.of("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", source));
        command.addAll(java.util.List.of(options));
        command.add(file.getPath());
        Process ffmpeg = new ProcessBuilder(command).inheritIO().start();
        assertTrue(ffmpeg.waitFor(60, TimeUnit.SECONDS) && ffmpeg.exitValue() == 0);
    }
}
