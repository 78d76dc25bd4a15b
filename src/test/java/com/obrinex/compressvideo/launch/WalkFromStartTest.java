package com.obrinex.compressvideo.launch;

import static com.obrinex.compressvideo.host.FromStart.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.host.ScreenCheck;
import com.obrinex.compressvideo.host.TestMedia;
import com.obrinex.compressvideo.screen.listimage.ListImageActivity;
import com.obrinex.compressvideo.screen.listvideo.ListVideoActivity;
import com.obrinex.compressvideo.screen.main.MainActivity;
import com.obrinex.compressvideo.screen.my_video.MyVideosActivity;
import com.obrinex.compressvideo.screen.onboard.OnboardActivity;
import com.obrinex.compressvideo.screen.onboard.OnboardFlowTest;
import com.obrinex.compressvideo.screen.paywall.PaywallActivity;
import com.obrinex.compressvideo.screen.setting.SettingActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;


/**
 * A first open on a phone of 360 by 740 dp, followed by touch from the launcher: the onboarding
 * pages, home, each screen a home tile opens, and the storage sheet a tile shows without access.
 * Each screen's shown controls and texts are on the screen, not 0 px, and reached by a touch at
 * their middle; each touch opens what it names.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class WalkFromStartTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final List<String> faults = new ArrayList<>();

    @Test
    public void everyScreenOneTouchFromHomeIsUsableByTouch() throws Exception {
        TestMedia.register(null);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        show(launch, "start");
        Activity onboard = show(next(OnboardActivity.class), "onboarding");
        for (int page = 0; page < 3; page++) {
            idle(2000);
            check(onboard.getWindow().getDecorView(), "onboarding page " + page);
            ScreenCheck.tap(OnboardFlowTest.continueButton(onboard, page));
        }
        IntentForResult paywall = shadowOf(onboard).getNextStartedActivityForResult();
        assertEquals(PaywallActivity.class.getName(), paywall.intent.getComponent().getClassName());
        shadowOf(onboard).receiveResult(paywall.intent, 2002, null);
        Activity home = show(next(MainActivity.class), "home");

        // Without storage access a video tile shows the storage sheet, whose button asks for it.
        idle(1000);
        ScreenCheck.tap(home.findViewById(R.id.llCompress));
        idle(500);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        check(sheet, "storage sheet");
        ScreenCheck.tap(sheet.findViewById(R.id.containerDialog));
        assertEquals(1002, shadowOf(home).getLastRequestedPermission().requestCode);
        ShadowDialog.getLatestDialog().dismiss();

        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES");
        int[] tiles = {R.id.llCompress, R.id.llMyVideo, R.id.llCompressImage, R.id.llTrimVideo, R.id.llFastVideo,
            R.id.llConvertAudio, R.id.llMergeVideo, R.id.imgPro, R.id.imgSetting};
        Class<?>[] opens = {ListVideoActivity.class, MyVideosActivity.class, ListImageActivity.class, ListVideoActivity.class,
            ListVideoActivity.class, ListVideoActivity.class, ListVideoActivity.class, PaywallActivity.class, SettingActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            idle(1000);
            ScreenCheck.tap(home.findViewById(tiles[i]));
            Intent opened = next(opens[i]);
            // The paywall's root layout is a hidden resource: it can't be shown here.
            if (tiles[i] == R.id.imgPro) continue;
            Activity screen = show(opened, app.getResources().getResourceEntryName(tiles[i]));
            if (tiles[i] == R.id.llMyVideo) {
                // Its second tab, by touch, shows the second page.
                ScreenCheck.tap(((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(1).view);
                idle(500);
                assertEquals(1, ((ViewPager2) screen.findViewById(R.id.viewPager)).getCurrentItem());
                check(screen.getWindow().getDecorView(), "my videos, second tab");
            }
        }
        assertEquals("[]", faults.toString());
    }

    /** Starts the screen, runs the main looper a while and checks its window. */
    private Activity show(Intent intent, String name) throws Exception {
        Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        idle(2000);
        check(screen.getWindow().getDecorView(), name);
        return screen;
    }

    private void check(View window, String name) throws Exception {
        ScreenCheck.picture(window, name);
        for (String fault : ScreenCheck.faults(window)) faults.add(name + ": " + fault);
    }

    private static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
