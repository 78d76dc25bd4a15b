package com.obrinex.compressvideo.service;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.obrinex.compressvideo.host.FromStart;
import com.obrinex.compressvideo.host.TestMedia;
import com.obrinex.compressvideo.screen.listvideo.ListVideoActivity;
import com.obrinex.compressvideo.screen.main.MainActivity;
import com.obrinex.compressvideo.screen.render.RenderActivity;

import java.io.File;
import java.time.Duration;
import java.util.function.Function;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import unnamed.AppHelper;
import unnamed.MainScreenBinding;
import unnamed.SelectClickListener;
import unnamed.VideoItem;
import unnamed.VideoTrimView;

/**
 * Test media and the render step of the edit screens' tests: makes short videos with Debian's
 * ffmpeg in the test's external storage (where the picker's MediaStore paths point), opens the
 * edit screens from the program's start or with the picker's intent, drags their range bars, and
 * follows a screen's Save into RenderActivity and the RenderService it starts.
 */
public final class RenderFixture {
    private RenderFixture() {
    }

    /**
     * A 320x240 clip of the given length in Movies, with a tone when sound is asked for. The host's
     * external storage is mounted, with 2 GB free, as on a phone.
     */
    public static File video(String name, int seconds, boolean sound) throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 20, 1 << 19, 1 << 19);
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MOVIES);
        dir.mkdirs();
        File file = new File(dir, name);
        String d = String.valueOf(seconds);
        if (sound) {
            run("ffmpeg", "-y", "-f", "lavfi", "-i", "testsrc=duration=" + d + ":size=320x240:rate=25", "-f", "lavfi",
                    "-i", "sine=d=" + d, "-shortest", "-pix_fmt", "yuv420p", file.getPath());
        } else {
            run("ffmpeg", "-y", "-f", "lavfi", "-i", "testsrc=duration=" + d + ":size=320x240:rate=25",
                    "-pix_fmt", "yuv420p", file.getPath());
        }
        return file;
    }

    /** The picker's item for a video, as its grid scan fills it (AtomicHelper.loadVideos). */
    public static VideoItem item(File video) throws Exception {
        VideoItem item = new VideoItem();
        item.path = video.getPath();
        item.uri = Uri.fromFile(video).toString();
        item.id = video.hashCode();
        item.duration = Math.round(duration(video) * 1000);
        item.width = 320;
        item.height = 240;
        item.size = video.length();
        return item;
    }

    /** The length in seconds ffprobe reads from the file's container. */
    public static double duration(File file) throws Exception {
        String seconds = run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0",
                file.getPath()).trim();
        System.out.println("ffprobe duration of " + file + ": " + seconds + " s");
        return Double.parseDouble(seconds);
    }

    /** ffprobe's name of the file's format and first stream's codec, e.g. "mp3 mp3". */
    public static String format(File file) throws Exception {
        return run("ffprobe", "-v", "error", "-show_entries", "format=format_name:stream=codec_name", "-of",
                "default=nw=1:nk=1", file.getPath()).trim().replace('\n', ' ');
    }

    /**
     * Starts the RenderActivity that the screen started, bound to the RenderService started with the
     * intent the activity builds, and runs the main looper until the service has stopped itself
     * (at most a minute). Returns the render screen, whose lastRenderedPath is the checked output.
     */
    public static RenderActivity render(Activity screen) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next == null || !RenderActivity.class.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("Save did not open the render screen: " + next);
        }
        ServiceController<RenderService> service = Robolectric.buildService(RenderService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RenderService.class),
                service.get().onBind(null));
        RenderActivity render = Robolectric.buildActivity(RenderActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 1);
        long end = System.currentTimeMillis() + 60_000;
        while (!shadowOf(service.get()).isStoppedBySelf() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return render;
    }

    /**
     * From the program's start (launcher intent, a later open, storage access granted) over the
     * videos in external storage: the home screen's tile opens the picker, whose first count videos
     * are picked (cells tapped through their click handler: their layout is a hidden one) and whose
     * Next is pressed. Returns the intent of the edit screen of the given type the picker opens.
     */
    public static Intent fromStart(Function<MainScreenBinding, View> tile, int count, Class<?> type) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        TestMedia.register(null);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        AppHelper.putPref(app, "PREFS_FIRST_OPEN", true);
        MainActivity home = FromStart.home();
        tile.apply((MainScreenBinding) home.getBinding()).performClick();
        ListVideoActivity picker = Robolectric.buildActivity(ListVideoActivity.class, FromStart.next(ListVideoActivity.class))
                .create().start().postCreate(null).resume().get();
        for (int i = 0; i < 200 && picker.getVideoAdapter().items.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        for (int i = 0; i < count; i++) {
            new SelectClickListener((VideoItem) picker.getVideoAdapter().items.get(i), picker.getVideoAdapter(), i,
                    null).onAction(null);
        }
        (picker.getVideoAdapter().showSelectNumber ? picker.getBinding().tvNext : picker.getBinding().txtNext)
                .performClick();
        return FromStart.next(type);
    }

    /** The picker's intent for an edit screen of one video: path, name, size and duration. */
    public static Intent pick(Class<?> type, File video) throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), type);
        intent.putExtra("EXTRA_VIDEO_PATH", video.getPath());
        intent.putExtra("EXTRA_VIDEO_NAME", video.getName());
        intent.putExtra("EXTRA_VIDEO_WIDTH", 320);
        intent.putExtra("EXTRA_VIDEO_HEIGHT", 240);
        intent.putExtra("EXTRA_VIDEO_DURATION", (int) Math.round(duration(video) * 1000));
        return intent;
    }

    /**
     * Starts the edit screen with the intent and runs the main looper for a second, as a user
     * looks at it, and until ready holds (at most five seconds; the range bars load on threads).
     */
    public static <T extends Activity> T open(Class<T> type, Intent intent, Predicate<T> ready) throws Exception {
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        for (int i = 0; i < 50 && (i < 10 || !ready.test(screen)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** x of the given time on a trim range bar's frame strip. */
    public static float at(VideoTrimView bar, int ms) {
        return bar.getStartPosition() + bar.getFrameBarWidth() * ms / bar.getMaxDuration();
    }

    /** Drags a finger across a trim range bar, as on the screen. */
    public static void drag(VideoTrimView bar, float from, float to) {
        long t = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, to, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, to, y, 0));
    }

    static String run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes());
        if (process.waitFor() != 0) {
            throw new IllegalStateException(String.join(" ", command) + "\n" + out);
        }
        return out;
    }
}
