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
        for (int page = 0; page < 3; page++) {
            idle(2000);
            androidx.fragment.app.Fragment f = ((androidx.fragment.app.FragmentActivity) onboard).getSupportFragmentManager().findFragmentByTag("f" + page);
            View root = f.getView();
            View cont = findClickable(root);
            ScreenCheck.picture(onboard.getWindow().getDecorView(), "03-onboard-page" + page);
            System.out.println("page " + page + " faults " + ScreenCheck.faults(root));
            ScreenCheck.tap(cont);
        }
        idle(500);
        System.out.println("after pages: " + shadowOf(onboard).getNextStartedActivityForResult());
    }

    static View findClickable(View v) {
        if (v.isClickable() && v instanceof android.widget.TextView) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) { View c = findClickable(g.getChildAt(i)); if (c != null) return c; }
        }
        return null;
    }

    @Test
    public void variants() throws Exception {
        String[] names = {"Onboard1Activity", "Onboard2Activity", "Onboard3Activity"};
        for (String n : names) {
            Intent i = new Intent(app, Class.forName("com.obrinex.compressvideo.screen.onboard." + n));
            Activity a = open(i, "04-" + n);
            idle(3000);
            ScreenCheck.picture(a.getWindow().getDecorView(), "04-" + n + "-b");
        }
    }

    @Test
    public void settingRows() throws Exception {
        Activity s = open(new Intent(app, com.obrinex.compressvideo.screen.setting.SettingActivity.class), "20-setting");
        View row = s.findViewById(app.getResources().getIdentifier("layoutLanguage", "id", app.getPackageName()));
        ScreenCheck.tap(row);
        idle(300);
        Intent i = started();
        System.out.println("row layoutLanguage -> " + i);
        if (i != null) open(i, "21-about");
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
    public void adLayouts() throws Exception {
        Intent i = new Intent(app, com.obrinex.ads.appopen.EcoAppOpenAdActivity.class);
        open(i, "30-appopen");
        Activity s = open(new Intent(app, com.obrinex.compressvideo.screen.about_us.AboutUsActivity.class), "31-host");
        android.view.ViewGroup content = s.findViewById(android.R.id.content);
        android.widget.FrameLayout box = new android.widget.FrameLayout(s);
        content.addView(box, new android.widget.FrameLayout.LayoutParams(-1, -1));
        View banner = View.inflate(s, app.getResources().getIdentifier("infoads", "layout", app.getPackageName()), null);
        box.addView(banner, new android.widget.FrameLayout.LayoutParams(-1, -2, android.view.Gravity.BOTTOM));
        banner.findViewById(app.getResources().getIdentifier("web_view", "id", app.getPackageName())).setVisibility(View.GONE);
        String[][] texts = {{"txt_title", "Some app title"}, {"txt_des", "A description of the app that may run over two lines of text here"}, {"txt_gp", "play.google.com/store"}};
        for (String[] t : texts) ((android.widget.TextView) banner.findViewById(app.getResources().getIdentifier(t[0], "id", app.getPackageName()))).setText(t[1]);
        for (String c : new String[] {"banner_layout", "ic_info", "ic_close", "btn_install", "ic_removeads"}) banner.findViewById(app.getResources().getIdentifier(c, "id", app.getPackageName())).setOnClickListener(v -> { });
        idle(500);
        ScreenCheck.picture(s.getWindow().getDecorView(), "32-infoads");
    }

    @Test
    public void saleDialogs() throws Exception {
        Activity host = open(new Intent(app, com.obrinex.compressvideo.screen.about_us.AboutUsActivity.class), "40-host");
        for (int design : new int[] {2, 3, 5}) {
            AppHelper.putPref(app, "PREFS_TYPE_PAYWALL_DIALOG_ONBOARD", design);
            unnamed.PaywallDialog2 d = new unnamed.PaywallDialog2(host, "PREFS_TYPE_PAYWALL_DIALOG_ONBOARD", null);
            try {
                d.show();
                idle(1000);
                ScreenCheck.picture(d.getWindow().getDecorView(), "41-sale-" + design);
            } catch (Throwable e) { System.out.println("sale " + design + " failed " + e); e.printStackTrace(System.out); }
            d.dismiss();
        }
    }
}
