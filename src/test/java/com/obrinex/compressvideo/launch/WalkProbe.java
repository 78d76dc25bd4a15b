package com.obrinex.compressvideo.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.obrinex.compressvideo.host.ScreenCheck;
import com.obrinex.compressvideo.host.TestMedia;

import java.io.File;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppHelper;
import android.content.ComponentName;
import android.os.Environment;
import android.widget.FrameLayout;

import com.obrinex.compressvideo.screen.my_video.MyVideosActivity;
import com.obrinex.compressvideo.screen.preview.PreviewActivity2;
import com.obrinex.compressvideo.screen.render.RenderActivity;
import com.obrinex.compressvideo.screen.videoview.ViewVideoActivity;
import com.obrinex.compressvideo.service.RenderService;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.CollectionFragment;
import unnamed.CollectionFragmentBinding;
import unnamed.MyVideosBinding;
import unnamed.VideoItem;
import unnamed.VideoProcessingBinding;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class WalkProbe {
    @Rule public TemporaryFolder temp = new TemporaryFolder();
    final Application app = ApplicationProvider.getApplicationContext();

    void idle(int ms) throws Exception {
        for (int i = 0; i < ms / 100; i++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(5); }
    }

    Activity open(Intent intent, String name) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity a = Robolectric.buildActivity(type, intent).setup().get();
        idle(2000);
        ScreenCheck.picture(a.getWindow().getDecorView(), name);
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) ScreenCheck.picture(d.getWindow().getDecorView(), name + "-dialog");
        return a;
    }

    Intent started() {
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) if (i.getComponent() != null) return i;
        return null;
    }

    @Test
    public void firstOpen() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity start = open(launch, "01-start");
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) { idle(300); next = started(); }
        Activity onboard = open(next, "02-onboard");
        idle(2000);
        ScreenCheck.picture(onboard.getWindow().getDecorView(), "02-onboard-b");
    }

    @Test
    public void later() throws Exception {
        File folder = new File(temp.getRoot(), "Camera");
        TestMedia.videos(folder, "a.mp4", "b.mp4");
        TestMedia.register(folder);
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES");
        AppHelper.putPref(app, "PREFS_FIRST_OPEN", true);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(launch, "10-start");
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) { idle(300); next = started(); }
        Activity main = open(next, "11-main");
        String[] tiles = System.getProperty("walk.tiles", "imgSetting,llCompress,llMyVideo,llCompressImage,llTrimVideo,llFastVideo,llConvertAudio,llMergeVideo").split(",");
        for (String t : tiles) {
            try {
                View v = main.findViewById(app.getResources().getIdentifier(t, "id", app.getPackageName()));
                idle(1500);
                v.performClick();
                idle(300);
                Intent i = started();
                System.out.println("tile " + t + " -> " + i);
                if (i != null) open(i, "12-" + t);
            } catch (Throwable e) { System.out.println("tile " + t + " failed " + e); e.printStackTrace(System.out); }
        }
    }

    static void make(File file, String source, String... options) throws Exception {
        file.getParentFile().mkdirs();
        ArrayList<String> command = new ArrayList<>(java.util.List.of("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", source));
        command.addAll(java.util.List.of(options));
        command.add(file.getPath());
        Process ffmpeg = new ProcessBuilder(command).inheritIO().start();
        ffmpeg.waitFor(60, TimeUnit.SECONDS);
    }

    int id(String name) {
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    @Test
    public void myVideos() throws Exception {
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        make(new File(dcim, "CompressVideo/V9CompressImage/V9Compress_100000.webp"), "testsrc=size=640x480", "-frames:v", "1");
        make(new File(dcim, "CompressVideo/V9CompressImage/V9Compress_100001.webp"), "testsrc=size=640x480", "-frames:v", "1");
        make(new File(dcim, "CompressVideo/V9CompressVideo/.V9Compress_100002.mp4"), "testsrc=duration=15:size=320x240");
        make(new File(dcim, "CompressVideo/V9CompressVideo/V9Compress_100003.mp4"), "testsrc=duration=5:size=320x240");
        TestMedia.register(null);
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES");
        MyVideosActivity screen = (MyVideosActivity) open(new Intent(app, MyVideosActivity.class), "30-myvideos");
        for (int i = 0; i < 100 && !screen.tab2Loaded; i++) idle(200);
        for (int tab = 0; tab < 3; tab++) {
            ((MyVideosBinding) screen.getBinding()).tabLayout.getTabAt(tab).select();
            idle(1500);
            ScreenCheck.picture(screen.getWindow().getDecorView(), "31-tab" + tab);
        }
        ((MyVideosBinding) screen.getBinding()).tabLayout.getTabAt(0).select();
        idle(1500);
        CollectionFragment page = screen.getFirstTab();
        androidx.recyclerview.widget.RecyclerView list = ((CollectionFragmentBinding) page.getBinding()).rvMedia;
        try {
            ScreenCheck.tap(list.getChildAt(0).findViewById(id("checkIcon")));
            idle(1500);
            ScreenCheck.picture(screen.getWindow().getDecorView(), "32-selecting");
            ScreenCheck.tap(((MyVideosBinding) screen.getBinding()).deleteSelectedButton);
            idle(500);
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d.isShowing()) { ScreenCheck.picture(d.getWindow().getDecorView(), "33-delete-dialog"); d.dismiss(); }
        } catch (Throwable e) { System.out.println("select failed " + e); e.printStackTrace(System.out); }
        try {
            ScreenCheck.tap(((MyVideosBinding) screen.getBinding()).selectionHeader);
            idle(1000);
            ScreenCheck.picture(screen.getWindow().getDecorView(), "34-after");
            View item = list.getChildAt(1).findViewById(id("itemLayout"));
            ScreenCheck.tap(item);
            idle(500);
            Intent i = started();
            System.out.println("item -> " + i);
            if (i != null) {
                ViewVideoActivity player = Robolectric.buildActivity(ViewVideoActivity.class, i).setup().get();
                idle(2000);
                ScreenCheck.picture(player.getWindow().getDecorView(), "35-player");
            }
        } catch (Throwable e) { System.out.println("player failed " + e); e.printStackTrace(System.out); }
    }

    @Test
    public void result() throws Exception {
        TestMedia.register(null);
        File output = TestMedia.videos(temp.getRoot(), "out.mp4").get(0);
        Intent intent = new Intent(app, PreviewActivity2.class).putExtra("EXTRA_VALUE_EDIT", 1)
                .putExtra("EXTRA_FROM_SCREEN", "CompressVideo").putExtra("EXTRA_IS_FROM_COMPRESS", true)
                .putExtra("EXTRA_VIDEO_OUTPUT", output.getPath()).putExtra("EXTRA_VIDEO_DURATION", 3000)
                .putExtra("EXTRA_SIZE_ORIGIN", "2.2 MB").putExtra("EXTRA_SIZE_REDUCE", "1.1 MB")
                .putExtra("EXTRA_SHOW_SIZE", true);
        open(intent, "40-result");
        File mp3 = new File(temp.getRoot(), "out.mp3");
        make(mp3, "sine=d=3");
        open(new Intent(app, PreviewActivity2.class).putExtra("EXTRA_VALUE_EDIT", 6)
                .putExtra("EXTRA_VIDEO_OUTPUT", mp3.getPath()).putExtra("EXTRA_VIDEO_DURATION", 3000), "41-result-mp3");
        ArrayList<String> list = new ArrayList<>(java.util.List.of(output.getPath(), output.getPath()));
        open(new Intent(app, PreviewActivity2.class).putExtra("EXTRA_VALUE_EDIT", 1)
                .putStringArrayListExtra("VIDEO_LIST_PATH_COMPRESSED", list), "42-result-batch");
        AppHelper.putPref(app, "is_lock_auto_save_video", Boolean.TRUE);
        Activity locked = open(intent, "43-result-locked");
    }

    RenderActivity render(ArrayList<VideoItem> videos) {
        org.robolectric.android.controller.ServiceController<RenderService> service = Robolectric.buildService(RenderService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RenderService.class), service.get().onBind(null));
        Intent intent = new Intent(app, RenderActivity.class).putExtra("EXTRA_VALUE_EDIT", 1)
                .putParcelableArrayListExtra("VIDEO_LIST_SELECTED", videos);
        RenderActivity activity = Robolectric.buildActivity(RenderActivity.class, intent).setup().get();
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 1);
        return activity;
    }

    VideoItem item(File file) {
        VideoItem item = new VideoItem();
        item.path = file.getPath();
        item.name = file.getName();
        item.size = file.length();
        item.width = 320;
        item.height = 240;
        item.duration = 3000;
        item.quality = 3;
        return item;
    }

    @Test
    public void rendering() throws Exception {
        TestMedia.register(null);
        File a = TestMedia.videos(temp.getRoot(), "a.mp4").get(0);
        ArrayList<VideoItem> videos = new ArrayList<>(java.util.List.of(item(a)));
        RenderActivity activity = render(videos);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        ScreenCheck.picture(activity.getWindow().getDecorView(), "50-render");
        ScreenCheck.tap(activity.findViewById(id("tvCancel")));
        ScreenCheck.picture(activity.getWindow().getDecorView(), "51-render-cancel");
        ScreenCheck.tap(activity.findViewById(id("btnNo")));
        FrameLayout dialogs = ((VideoProcessingBinding) activity.getBinding()).containerDialog;
        for (int i = 0; i < 600 && dialogs.findViewById(id("btnOk")) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        ScreenCheck.picture(activity.getWindow().getDecorView(), "52-render-done");
    }

    @Test
    public void renderFailed() throws Exception {
        TestMedia.register(null);
        File broken = temp.newFile("broken.mp4");
        Files.write(broken.toPath(), new byte[4096]);
        RenderActivity failed = render(new ArrayList<>(java.util.List.of(item(broken))));
        FrameLayout dialogs2 = ((VideoProcessingBinding) failed.getBinding()).containerDialog;
        for (int i = 0; i < 600 && dialogs2.findViewById(id("btnTryAgain")) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        ScreenCheck.picture(failed.getWindow().getDecorView(), "53-render-failed");
    }

    @Test
    public void playerLayout() throws Exception {
        Activity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        host.setTheme(app.getResources().getIdentifier("Theme.CompressVideo", "style", app.getPackageName()));
        host.setContentView(app.getResources().getIdentifier("activity_view_video", "layout", app.getPackageName()));
        idle(500);
        ScreenCheck.picture(host.getWindow().getDecorView(), "60-player-layout");
    }

    @Test
    public void myVideosNoPermission() throws Exception {
        TestMedia.register(null);
        open(new Intent(app, MyVideosActivity.class), "36-myvideos-no-permission");
    }

    @Test
    public void renderNotifying() throws Exception {
        TestMedia.register(null);
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        File a = TestMedia.videos(temp.getRoot(), "a.mp4", "b.mp4").get(0);
        File b = new File(temp.getRoot(), "b.mp4");
        RenderActivity activity = render(new ArrayList<>(java.util.List.of(item(a), item(b))));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        ScreenCheck.picture(activity.getWindow().getDecorView(), "54-render-two");
    }

    @Test
    public void imageResult() throws Exception {
        TestMedia.register(null);
        File image = new File(temp.getRoot(), "out.webp");
        make(image, "testsrc=size=640x480", "-frames:v", "1");
        open(new Intent(app, PreviewActivity2.class).putExtra("EXTRA_VALUE_EDIT", 7).putExtra("EXTRA_IS_IMAGE_COMPRESS", true)
                .putExtra("EXTRA_VIDEO_OUTPUT", image.getPath()), "44-result-image");
    }

    @Test
    public void homeToMyVideosByTouch() throws Exception {
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        make(new File(dcim, "CompressVideo/V9CompressVideo/.V9Compress_100002.mp4"), "testsrc=duration=5:size=320x240");
        TestMedia.register(null);
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES");
        AppHelper.putPref(app, "PREFS_FIRST_OPEN", true);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(launch, "70-start");
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) { idle(300); next = started(); }
        Activity main = open(next, "71-main");
        idle(1500);
        View tile = main.findViewById(id("llMyVideo"));
        System.out.println("main faults " + ScreenCheck.faults(main.getWindow().getDecorView()));
        ScreenCheck.tap(tile);
        idle(300);
        Intent i = started();
        System.out.println("touch llMyVideo -> " + i);
        Activity mine = open(i, "72-myvideos");
        idle(2000);
        System.out.println("my videos faults " + ScreenCheck.faults(mine.getWindow().getDecorView()));
        View back = mine.findViewById(id("backButton"));
        ScreenCheck.tap(back);
        System.out.println("back finishes " + mine.isFinishing());
    }
}
