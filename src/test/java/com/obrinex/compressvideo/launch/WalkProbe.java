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

    @Test
    public void videoPicker() throws Exception {
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES");
        AppHelper.putPref(app, "IS_FIRST_VIDEO_COMPRESS", false);
        Intent intent = new Intent(app, com.obrinex.compressvideo.screen.listvideo.ListVideoActivity.class).putExtra("EXTRA_VALUE_EDIT", 1);
        com.obrinex.compressvideo.screen.listvideo.ListVideoActivity a =
                (com.obrinex.compressvideo.screen.listvideo.ListVideoActivity) open(intent, "30-video");
        unnamed.VideoListBinding b = a.getBinding();
        b.layoutSelectedItems.setVisibility(View.VISIBLE);
        b.recyclerViewListItemsSelected.setVisibility(View.VISIBLE);
        b.tvUnselectAll.setVisibility(View.VISIBLE);
        b.layoutAddMedia.setVisibility(View.VISIBLE);
        idle(500);
        ScreenCheck.picture(a.getWindow().getDecorView(), "31-video-selbar");
        ScreenCheck.tap(b.layoutFolder);
        idle(1000);
        ScreenCheck.picture(a.getWindow().getDecorView(), "32-video-folders");
    }

    @Test
    public void videoPickerNoAccess() throws Exception {
        Intent intent = new Intent(app, com.obrinex.compressvideo.screen.listvideo.ListVideoActivity.class).putExtra("EXTRA_VALUE_EDIT", 2);
        open(intent, "33-video-noaccess");
    }

    @Test
    public void imagePicker() throws Exception {
        File folder = new File(temp.getRoot(), "Camera");
        folder.mkdirs();
        for (String name : new String[] {"a.jpg", "b.png", "c.jpg", "d.jpg"}) {
            new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=size=640x480", "-frames:v", "1",
                    new File(folder, name).getPath()).inheritIO().start().waitFor();
        }
        TestMedia.register(folder);
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES");
        Intent intent = new Intent(app, com.obrinex.compressvideo.screen.listimage.ListImageActivity.class);
        com.obrinex.compressvideo.screen.listimage.ListImageActivity a =
                (com.obrinex.compressvideo.screen.listimage.ListImageActivity) open(intent, "40-image");
        unnamed.ListImageActivityBinding b = a.getBinding();
        for (int i = 0; i < 50 && a.imageList.size() < 4; i++) idle(200);
        idle(500);
        ScreenCheck.tap(b.rcvListVideo.getChildAt(0));
        idle(500);
        System.out.println("chosen " + a.getImageViewModel().selectedItems.size());
        ScreenCheck.picture(a.getWindow().getDecorView(), "40b-image-chosen");
        b.layoutAddMedia.setVisibility(View.VISIBLE);
        idle(500);
        ScreenCheck.picture(a.getWindow().getDecorView(), "41-image-selbar");
        ScreenCheck.tap(b.layoutPermission);
        idle(1000);
        ScreenCheck.picture(a.getWindow().getDecorView(), "42-image-folders");
    }

    @Test
    public void imagePickerNoAccess() throws Exception {
        Intent intent = new Intent(app, com.obrinex.compressvideo.screen.listimage.ListImageActivity.class);
        open(intent, "43-image-noaccess");
    }

    @Test
    public void storageSheets() throws Exception {
        AppHelper.putPref(app, "PREFS_FIRST_OPEN", true);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(launch, "50-start");
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) { idle(300); next = started(); }
        Activity main = open(next, "51-main");
        for (String t : new String[] {"llCompress", "llCompressImage"}) {
            View v = main.findViewById(app.getResources().getIdentifier(t, "id", app.getPackageName()));
            idle(1500);
            ScreenCheck.tap(v);
            idle(1000);
            Dialog d = ShadowDialog.getLatestDialog();
            System.out.println("tile " + t + " dialog " + d);
            if (d != null && d.isShowing()) {
                ScreenCheck.picture(d.getWindow().getDecorView(), "52-sheet-" + t);
                d.dismiss();
                idle(500);
            }
        }
    }

    @Test
    public void pickerDialogs() throws Exception {
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES");
        Intent intent = new Intent(app, com.obrinex.compressvideo.screen.listvideo.ListVideoActivity.class).putExtra("EXTRA_VALUE_EDIT", 3);
        com.obrinex.compressvideo.screen.listvideo.ListVideoActivity a =
                (com.obrinex.compressvideo.screen.listvideo.ListVideoActivity) open(intent, "60-video");
        new unnamed.ListVideoLambda(a, 3).invoke();
        idle(1000);
        ScreenCheck.picture(a.getWindow().getDecorView(), "61-limit");
        try {
            unnamed.ResultDialog r = new unnamed.ResultDialog(a, "result");
            r.show();
            idle(500);
            ScreenCheck.picture(r.getWindow().getDecorView(), "62-unlock");
            r.dismiss();
        } catch (Throwable e) { e.printStackTrace(System.out); }
        try {
            unnamed.WatermarkDialog w = new unnamed.WatermarkDialog(a);
            w.show();
            idle(500);
            ScreenCheck.picture(w.getWindow().getDecorView(), "63-watermark");
            w.dismiss();
        } catch (Throwable e) { e.printStackTrace(System.out); }
    }

    @Test
    public void pickersFromHome() throws Exception {
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES");
        AppHelper.putPref(app, "PREFS_FIRST_OPEN", true);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(launch, "70-start");
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) { idle(300); next = started(); }
        Activity main = open(next, "71-main");
        for (String t : new String[] {"llCompress", "llTrimVideo", "llFastVideo", "llConvertAudio", "llMergeVideo", "llCompressImage"}) {
            View v = main.findViewById(app.getResources().getIdentifier(t, "id", app.getPackageName()));
            idle(1500);
            ScreenCheck.tap(v);
            idle(300);
            Intent i = started();
            System.out.println("tile " + t + " -> " + i + " edit " + (i == null ? null : i.getIntExtra("EXTRA_VALUE_EDIT", -1)));
            if (i != null) {
                Activity picker = open(i, "72-" + t);
                System.out.println("faults " + t + " " + ScreenCheck.faults(picker.getWindow().getDecorView()));
            }
        }
    }
}
