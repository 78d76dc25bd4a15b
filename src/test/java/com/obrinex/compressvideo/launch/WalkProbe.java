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
import unnamed.CompressVideoBinding;
import unnamed.ImageCompressBinding;
import unnamed.MainScreenBinding;

import com.obrinex.compressvideo.host.FromStart;
import com.obrinex.compressvideo.service.RenderFixture;
import com.obrinex.compressvideo.screen.compress.CompressVideoActivity;
import com.obrinex.compressvideo.screen.compressimage.CompressImageActivity;
import com.obrinex.compressvideo.screen.convertmp3.ConvertToMp3Activity;
import com.obrinex.compressvideo.screen.fastvideo.FastVideoActivity;
import com.obrinex.compressvideo.screen.listimage.ListImageActivity;
import com.obrinex.compressvideo.screen.mergevideo.MergeVideoActivity;
import com.obrinex.compressvideo.screen.trim.TrimVideoActivity;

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

    void shot(Activity a, String name) throws Exception {
        idle(1000);
        ScreenCheck.picture(a.getWindow().getDecorView(), name);
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) ScreenCheck.picture(d.getWindow().getDecorView(), name + "-dialog");
    }

    @Test
    public void editCompressVideo() throws Exception {
        RenderFixture.video("a.mp4", 3, true);
        RenderFixture.video("b.mp4", 3, true);
        AppHelper.putPref(app, "IS_FIRST_VIDEO_COMPRESS", false);
        CompressVideoActivity s = RenderFixture.open(CompressVideoActivity.class,
                RenderFixture.fromStart(b -> b.llCompress, 2, CompressVideoActivity.class), x -> true);
        shot(s, "20-compress");
        CompressVideoBinding b = (CompressVideoBinding) s.getBinding();
        b.recyclerViewVideos.findViewHolderForAdapterPosition(0).itemView.performClick();
        shot(s, "21-compress-options");
    }

    @Test
    public void editCompressOneVideo() throws Exception {
        RenderFixture.video("a.mp4", 3, true);
        CompressVideoActivity s = RenderFixture.open(CompressVideoActivity.class,
                RenderFixture.fromStart(b -> b.llCompress, 1, CompressVideoActivity.class), x -> true);
        shot(s, "28-compress-one");
    }

    @Test
    public void editFastMp3() throws Exception {
        File mp3 = new File(RenderFixture.video("clip.mp4", 1, true).getParentFile(), "tone.mp3");
        new ProcessBuilder("ffmpeg", "-y", "-f", "lavfi", "-i", "sine=d=3", mp3.getPath()).inheritIO().start().waitFor();
        Intent intent = new Intent(app, FastVideoActivity.class)
                .putExtra("EXTRA_VIDEO_PATH", mp3.getPath()).putExtra("EXTRA_VIDEO_DURATION", 3000);
        FastVideoActivity s = RenderFixture.open(FastVideoActivity.class, intent, x -> true);
        shot(s, "29-fast-mp3");
    }

    @Test
    public void editTrimCutAndSave() throws Exception {
        RenderFixture.video("clip.mp4", 6, true);
        TrimVideoActivity s = RenderFixture.open(TrimVideoActivity.class,
                RenderFixture.fromStart(b -> b.llTrimVideo, 1, TrimVideoActivity.class),
                x -> x.getBinding().videoSeekBarTrim.trimView != null);
        ScreenCheck.tap(s.getBinding().llCut);
        shot(s, "30-trim-cut");
        ScreenCheck.tap(s.getBinding().btnNext);
        shot(s, "31-trim-save");
    }

    @Test
    public void editCompressOneImage() throws Exception {
        File folder = new File(temp.getRoot(), "Camera");
        folder.mkdirs();
        new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=size=3000x2000",
                "-frames:v", "1", new File(folder, "a.jpg").getPath()).inheritIO().start().waitFor();
        TestMedia.register(folder);
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        AppHelper.putPref(app, "PREFS_FIRST_OPEN", true);
        MainScreenBinding home = (MainScreenBinding) FromStart.home().getBinding();
        home.llCompressImage.performClick();
        ListImageActivity picker = Robolectric.buildActivity(ListImageActivity.class, FromStart.next(ListImageActivity.class))
                .setup().get();
        for (int i = 0; i < 100 && picker.imageList.size() < 1; i++) idle(100);
        picker.getBinding().rcvListVideo.getChildAt(0).performClick();
        picker.getBinding().btnSetDefault.performClick();
        CompressImageActivity s = Robolectric.buildActivity(CompressImageActivity.class,
                FromStart.next(CompressImageActivity.class)).setup().get();
        shot(s, "32-image-one");
    }

    @Test
    public void editFast() throws Exception {
        RenderFixture.video("clip.mp4", 6, true);
        FastVideoActivity s = RenderFixture.open(FastVideoActivity.class,
                RenderFixture.fromStart(b -> b.llFastVideo, 1, FastVideoActivity.class), x -> true);
        shot(s, "22-fast");
    }

    @Test
    public void editTrim() throws Exception {
        RenderFixture.video("clip.mp4", 6, true);
        TrimVideoActivity s = RenderFixture.open(TrimVideoActivity.class,
                RenderFixture.fromStart(b -> b.llTrimVideo, 1, TrimVideoActivity.class),
                x -> x.getBinding().videoSeekBarTrim.trimView != null);
        shot(s, "23-trim");
    }

    @Test
    public void editMp3() throws Exception {
        RenderFixture.video("clip.mp4", 6, true);
        ConvertToMp3Activity s = RenderFixture.open(ConvertToMp3Activity.class,
                RenderFixture.fromStart(b -> b.llConvertAudio, 1, ConvertToMp3Activity.class), x -> true);
        shot(s, "24-mp3");
    }

    @Test
    public void editMerge() throws Exception {
        RenderFixture.video("a.mp4", 3, true);
        RenderFixture.video("b.mp4", 3, true);
        MergeVideoActivity s = RenderFixture.open(MergeVideoActivity.class,
                RenderFixture.fromStart(b -> b.llMergeVideo, 2, MergeVideoActivity.class), x -> true);
        shot(s, "25-merge");
    }

    @Test
    public void editCompressImage() throws Exception {
        File folder = new File(temp.getRoot(), "Camera");
        folder.mkdirs();
        for (String n : new String[] {"a.jpg", "b.png"}) {
            new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=size=3000x2000",
                    "-frames:v", "1", new File(folder, n).getPath()).inheritIO().start().waitFor();
        }
        TestMedia.register(folder);
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        AppHelper.putPref(app, "PREFS_FIRST_OPEN", true);
        MainScreenBinding home = (MainScreenBinding) FromStart.home().getBinding();
        home.llCompressImage.performClick();
        ListImageActivity picker = Robolectric.buildActivity(ListImageActivity.class, FromStart.next(ListImageActivity.class))
                .setup().get();
        for (int i = 0; i < 100 && picker.imageList.size() < 2; i++) idle(100);
        picker.getBinding().rcvListVideo.getChildAt(0).performClick();
        picker.getBinding().rcvListVideo.getChildAt(1).performClick();
        picker.getBinding().btnSetDefault.performClick();
        CompressImageActivity s = Robolectric.buildActivity(CompressImageActivity.class,
                FromStart.next(CompressImageActivity.class)).setup().get();
        shot(s, "26-image");
        ImageCompressBinding b = (ImageCompressBinding) s.getBinding();
        b.recyclerView.getChildAt(0).performClick();
        shot(s, "27-image-options");
    }

    @Test
    public void paywallVariants() throws Exception {
        int[] numbers = {7, 9, 10, 11, 13, 15, 16, 17};
        int[] layouts = {com.obrinex.compress.video.reduce.size.R.layout.layout_paywall_7, com.obrinex.compress.video.reduce.size.R.layout.layout_paywall_9,
            com.obrinex.compress.video.reduce.size.R.layout.layout_paywall_10, com.obrinex.compress.video.reduce.size.R.layout.layout_paywall_11,
            com.obrinex.compress.video.reduce.size.R.layout.layout_paywall_13, com.obrinex.compress.video.reduce.size.R.layout.layout_paywall_15,
            com.obrinex.compress.video.reduce.size.R.layout.layout_paywall_16, com.obrinex.compress.video.reduce.size.R.layout.layout_paywall_17};
        for (int k = 0; k < layouts.length; k++) {
            androidx.appcompat.app.AppCompatActivity a = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
            android.widget.FrameLayout content = new android.widget.FrameLayout(a);
            a.setContentView(content);
            android.view.ViewGroup host = content;
            if (numbers[k] == 7 || numbers[k] == 15) {
                // These two go into the activity's scroll container (paywallAll); probe them both ways.
                androidx.core.widget.NestedScrollView scroll = new androidx.core.widget.NestedScrollView(a);
                android.widget.FrameLayout inner = new android.widget.FrameLayout(a);
                scroll.addView(inner);
                if (System.getProperty("walk.inscroll") != null) { content.addView(scroll); host = inner; }
            }
            android.view.LayoutInflater.from(a).inflate(layouts[k], host, true);
            // The code sets click handlers on these (plans, continue, free-trial card).
            for (String id : new String[]{"btnIap1", "btnIap2", "cardFreeTrial", "tvContinue", "tvCta", "btnTryAgain"}) {
                View v = content.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
                if (v != null) v.setClickable(true);
            }
            idle(500);
            ScreenCheck.picture(a.getWindow().getDecorView(), "pw-" + numbers[k]);
            System.out.println("FAULTS pw-" + numbers[k] + ": " + ScreenCheck.faults(a.getWindow().getDecorView()));
        }
    }
}
