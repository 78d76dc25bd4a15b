package com.obrinex.compressvideo.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.host.ScreenCheck;
import com.obrinex.compressvideo.host.TestMedia;
import com.obrinex.compressvideo.screen.main.MainActivity;
import com.obrinex.compressvideo.screen.onboard.OnboardActivity;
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

import unnamed.OnboardFirstFragment;
import unnamed.OnboardingThreeBinding;
import unnamed.OnboardingTwoBinding;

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
        Activity onboard = show(started(OnboardActivity.class), "onboarding");
        for (int page = 0; page < 3; page++) {
            idle(2000);
            check(onboard.getWindow().getDecorView(), "onboarding page " + page);
            ScreenCheck.tap(continueButton((OnboardActivity) onboard, page));
        }
        IntentForResult paywall = shadowOf(onboard).getNextStartedActivityForResult();
        assertEquals(PaywallActivity.class.getName(), paywall.intent.getComponent().getClassName());
        shadowOf(onboard).receiveResult(paywall.intent, 2002, null);
        Activity home = show(started(MainActivity.class), "home");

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
        Activity settings = null;
        for (int tile : tiles) {
            idle(1000);
            ScreenCheck.tap(home.findViewById(tile));
            Intent opened = started(null);
            assertNotNull("the touch on " + app.getResources().getResourceEntryName(tile) + " opened nothing", opened);
            // The paywall's root layout is a hidden resource: it can't be shown here.
            if (tile == R.id.imgPro) continue;
            Activity screen = show(opened, app.getResources().getResourceEntryName(tile));
            if (tile == R.id.imgSetting) settings = screen;
            if (tile == R.id.llMyVideo) {
                // Its second tab, by touch, shows the second page.
                ScreenCheck.tap(((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(1).view);
                idle(500);
                assertEquals(1, ((ViewPager2) screen.findViewById(R.id.viewPager)).getCurrentItem());
                check(screen.getWindow().getDecorView(), "my videos, second tab");
            }
        }
        assertEquals(SettingActivity.class, settings.getClass());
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

    /** The next screen of the app that was started (at most 30 s of the main looper), of the type if given. */
    private Intent started(Class<?> type) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            idle(100);
            Thread.sleep(10);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                if (type != null) assertEquals(type.getName(), next.getComponent().getClassName());
                return next;
            }
        }
        return null;
    }

    /** The continue button of the onboarding page on show. */
    private static View continueButton(OnboardActivity onboard, int page) {
        Fragment fragment = onboard.getSupportFragmentManager().findFragmentByTag("f" + page);
        if (fragment instanceof OnboardFirstFragment) return ((OnboardFirstFragment) fragment).binding.button;
        Object binding = DataBindingUtil.getBinding(fragment.getView());
        return binding instanceof OnboardingTwoBinding ? ((OnboardingTwoBinding) binding).button
                : ((OnboardingThreeBinding) binding).button;
    }

    private static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
