/*
 * Plays real ffmpeg-made clips in ViewVideoActivity under Robolectric and checks what the screen
 * does with them. The tests cover reaching the ready state and a ten-second seek, the details
 * sheet, and switching pages in a list. They also cover opening a FileProvider URI from outside
 * the program through a cache copy, and the paywall prompt for a locked video. video writes a 30 s
 * 320x240 clip with a tone, open drives the activity lifecycle up to resume, and idle advances the
 * main looper's clock. Tests that wait on the player loop over idle with short real sleeps, so the
 * player's own threads make progress.
 */
package com.obrinex.compressvideo.screen.videoview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.media3.common.Player;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.screen.paywall.PaywallActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppHelper;
import unnamed.LayoutBindingBase;
import unnamed.ResultDialog;
import unnamed.SeekClickListener;

/**
 * The player is started without a window: its pages inflate a hidden (NPFog) layout, which this
 * host leaves absent, so the pager's pages and the buttons inside them are not laid out. The
 * player, its source and the screen's handlers are the real ones.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewVideoActivityTest {
    final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void playsTheResultVideoAndSeeksTenSecondsAhead() throws Exception {
        File video = video(app.getCacheDir(), "result.mp4");
        // As the result screen opens it (PreviewActivity2.openViewVideo).
        ViewVideoActivity player = open(new Intent(app, ViewVideoActivity.class)
                .putExtra("EXTRA_URL_VIDEO", video.getPath()).putExtra("EXTRA_FROM_PREVIEW", true)).get();
        // Up to 100 rounds of 100 ms looper time plus 20 ms of real sleep, stopping once the
        // player is ready.
        for (int i = 0; i < 100 && player.player.getPlaybackState() != Player.STATE_READY; i++) {
            idle(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(Player.STATE_READY, player.player.getPlaybackState());
        // 30000 ms matches the 30 s clip that video encodes.
        assertEquals(30000, player.player.getDuration());
        long position = player.player.getCurrentPosition();
        // The view argument is null; the test expects the listener made with 1 to move the player
        // 10000 ms past where it was.
        new SeekClickListener(player, 1).onClick(null);
        assertEquals(position + 10000, player.player.getCurrentPosition());
    }

    @Test
    public void theDetailsSheetShowsTheVideosNameAndSize() throws Exception {
        File video = video(app.getCacheDir(), "clip.mp4");
        ViewVideoActivity player = open(new Intent(app, ViewVideoActivity.class)
                .putExtra("EXTRA_URL_VIDEO", video.getPath())).get();
        ((LayoutBindingBase) player.getBinding()).imgThird.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        String shown = texts(sheet.getWindow().getDecorView());
        // The shown text is the assertion message, so a failure lists everything the sheet
        // displayed.
        assertTrue(shown, shown.contains("clip.mp4") && shown.contains("320 × 240"));
    }

    /**
     * Collects the text of every TextView under the view, depth first, one per line. A view that
     * is neither a TextView nor a ViewGroup adds nothing, and a TextView's own children are not
     * visited.
     */
    static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    @Test
    public void theNextPagePlaysTheNextVideo() throws Exception {
        File first = video(app.getCacheDir(), "first.mp4");
        File second = video(app.getCacheDir(), "second.mp4");
        ArrayList<String> list = new ArrayList<>(Arrays.asList(first.getPath(), second.getPath()));
        ViewVideoActivity player = open(new Intent(app, ViewVideoActivity.class)
                .putStringArrayListExtra("EXTRA_VIDEO_LIST", list).putExtra("EXTRA_CURRENT_INDEX", 0)).get();
        ((LayoutBindingBase) player.getBinding()).pager.setCurrentItem(1, false);
        assertEquals("second.mp4", ((LayoutBindingBase) player.getBinding()).txtTitle.getText().toString());
        // The media item's URI is the plain path parsed as a URI, with no file scheme.
        assertEquals(Uri.parse(second.getPath()), player.player.getCurrentMediaItem().localConfiguration.uri);
    }

    @Test
    public void anOutsideViewIntentPlaysTheVideoFromItsCacheCopy() throws Exception {
        File video = video(new File(app.getCacheDir(), "outside"), "holiday.mp4");
        // The authority must be one the app's FileProvider declares, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(app, "com.obrinex.compress.video.reduce.size.provider", video);
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "video/mp4");
        ResolveInfo handler = app.getPackageManager().resolveActivity(view, 0);
        // The VIEW intent with a video/mp4 type must resolve to this player, so the test opens the
        // activity the system would pick.
        assertEquals(ViewVideoActivity.class.getName(), handler.activityInfo.name);
        File copy = new File(app.getCacheDir(), "holiday.mp4");
        // An earlier copy of that name stopped after 2 KiB; it is copied again, not played.
        java.nio.file.Files.write(copy.toPath(), new byte[2048]);
        ActivityController<ViewVideoActivity> controller =
                open(view.setClassName(app, handler.activityInfo.name));
        ViewVideoActivity player = controller.get();
        // No first frame is drawn on this host, so the 5 s fallback loads the cache copy.
        for (int i = 0; i < 100 && !copy.getPath().equals(player.videoPaths.get(0)); i++) {
            idle(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(copy.getPath(), player.videoPaths.get(0));
        // Equal lengths show that the 2 KiB leftover was overwritten by a full copy.
        assertEquals(video.length(), copy.length());
        assertEquals(Player.STATE_READY, player.player.getPlaybackState());
        controller.pause().stop().destroy();
        assertFalse(copy.exists());
    }

    @Test
    public void aLockedVideoAsksUnpaidUsersToUnlockThroughThePaywall() throws Exception {
        // The pref is set before the screen is built, so it is in place when the video opens.
        AppHelper.putPref(app, "is_lock_auto_save_video", Boolean.TRUE);
        File locked = video(app.getCacheDir(), ".locked.mp4");
        ViewVideoActivity player = open(new Intent(app, ViewVideoActivity.class)
                .putExtra("EXTRA_URL_VIDEO", locked.getPath())).get();
        // The dialog is read after one second of looper time, so anything posted with a shorter
        // delay has run.
        idle(Duration.ofSeconds(1));
        ResultDialog dialog = (ResultDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnUnlockNow).performClick();
        Intent paywall = shadowOf(player).getNextStartedActivity();
        assertEquals(PaywallActivity.class.getName(), paywall.getComponent().getClassName());
        assertEquals("VideoViewLock", paywall.getStringExtra("EXTRA_IAP_SCREEN"));
    }

    /**
     * Stops short of visible(), which setup() would add, so the activity never gets a window.
     */
    ActivityController<ViewVideoActivity> open(Intent intent) {
        return Robolectric.buildActivity(ViewVideoActivity.class, intent).create().start().postCreate(null).resume();
    }

    /**
     * Runs every main-looper task that falls due within the duration, advancing the looper's clock
     * rather than waiting in real time.
     */
    static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /**
     * Needs an ffmpeg executable on the PATH; the test fails unless it exits with 0 within 120 s,
     * and -y overwrites a file of the same name.
     */
    static File video(File folder, String name) throws Exception {
        folder.mkdirs();
        File file = new File(folder, name);
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i",
                "testsrc=duration=30:size=320x240:rate=25", "-f", "lavfi", "-i", "sine=d=30", "-shortest",
                "-c:v", "libx264", "-c:a", "aac", file.getPath()).inheritIO().start();
        assertTrue(ffmpeg.waitFor(120, TimeUnit.SECONDS) && ffmpeg.exitValue() == 0);
        return file;
    }
}
