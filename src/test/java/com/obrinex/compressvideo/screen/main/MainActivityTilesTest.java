/*
 * Checks the home screen under Robolectric with native graphics. It covers tile navigation and the
 * storage permission sheet, a subscription reported by the store, detection of a hardware H.264
 * encoder, and the review request after a finished render. The tile test launches the splash with
 * the app's launch intent, waits for it to start MainActivity, and builds MainActivity from that
 * intent. The click helper idles the looper, clicks a visible view and returns the next intent the
 * application started. Every test shares the one main looper and sets its conditions through
 * AppHelper preferences before the screen starts.
 */
package com.obrinex.compressvideo.screen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaFormat;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.obrinex.compressvideo.screen.listimage.ListImageActivity;
import com.obrinex.compressvideo.screen.listvideo.ListVideoActivity;
import com.obrinex.compressvideo.screen.my_video.MyVideosActivity;
import com.obrinex.compressvideo.screen.paywall.PaywallActivity;
import com.obrinex.compressvideo.screen.setting.SettingActivity;
import com.obrinex.compressvideo.screen.start.StartActivity;

import com.android.billingclient.api.Purchase;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaCodecList;

import unnamed.AppHelper;
import unnamed.MainScreenBinding;
import unnamed.StoragePermissionDialog;
import unnamed.UnpaidStoreClient;

/**
 * The home screen on a later open (the splash leads there): each tile opens the screen it names,
 * the video tiles with their edit mode; without storage access a video tile shows the storage
 * permission sheet instead.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTilesTest {
    /**
     * Started intents are read from this application's shadow, so intents started by any activity
     * count.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void tilesOpenTheirScreensOrTheStorageSheet() throws Exception {
        // With PREFS_FIRST_OPEN true the splash goes straight to MainActivity; OnboardFlowTest
        // sets it false to reach onboarding.
        AppHelper.putPref(app, "PREFS_FIRST_OPEN", Boolean.TRUE);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        // waitForStarted also empties the queue after its hit, so the tile clicks below read only
        // their own intents.
        Intent next = waitForStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        MainScreenBinding b = (MainScreenBinding) main.getBinding();

        // Granted before the tiles, so each video tile opens the picker instead of the storage
        // sheet.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES");
        View[] videoTiles = {b.llCompress, b.llTrimVideo, b.llMergeVideo, b.llFastVideo, b.llConvertAudio};
        // Paired with videoTiles by index: llMergeVideo, at index 2, must send edit mode 3.
        int[] editModes = {1, 2, 3, 4, 6};
        for (int i = 0; i < videoTiles.length; i++) {
            Intent opened = click(videoTiles[i]);
            assertEquals(ListVideoActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(editModes[i], opened.getIntExtra("EXTRA_VALUE_EDIT", -1));
        }
        assertEquals(MyVideosActivity.class.getName(), click(b.llMyVideo).getComponent().getClassName());
        assertEquals(ListImageActivity.class.getName(), click(b.llCompressImage).getComponent().getClassName());
        // The pro button opens the paywall with the in-app paywall position as its extra.
        Intent pro = click(b.imgPro);
        assertEquals(PaywallActivity.class.getName(), pro.getComponent().getClassName());
        assertEquals("PREFS_TYPE_PAYWALL_INAPP", pro.getStringExtra("EXTRA_PAYWALL_POSITION"));
        assertEquals(SettingActivity.class.getName(), click(b.imgSetting).getComponent().getClassName());

        // Access is withdrawn and compress is tapped again. The screen must show the sheet tagged
        // showStorage and must not open the picker.
        shadowOf(app).denyPermissions("android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES");
        idle(1000);
        b.llCompress.performClick();
        idle(1000);
        StoragePermissionDialog sheet = (StoragePermissionDialog) main.getSupportFragmentManager().findFragmentByTag("showStorage");
        // Empties every queued intent and fails if any of them is the picker; intents without a
        // component pass.
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertTrue(started.getComponent() == null || !started.getComponent().getClassName().equals(ListVideoActivity.class.getName()));
        }
        // The sheet's button asks for access (request 1002); once granted, the video list opens.
        sheet.binding.containerDialog.performClick();
        idle(100);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(1002, request.requestCode);
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_VIDEO");
        // The result array is all zeros, the value of PackageManager.PERMISSION_GRANTED, so every
        // requested permission reads as given.
        main.onRequestPermissionsResult(1002, request.requestedPermissions, new int[request.requestedPermissions.length]);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ListVideoActivity.class.getName(), opened.getComponent().getClassName());
        // The picker opened after the grant keeps compress's edit mode 1.
        assertEquals(1, opened.getIntExtra("EXTRA_VALUE_EDIT", -1));
    }

    @Test
    public void aSubscriptionTheStoreReportsMakesTheAppPurchased() throws Exception {
        // Injects one owned subscription into the store client. The finally block resets it to
        // null so later tests see no purchases.
        UnpaidStoreClient.setOwnedPurchasesForTest(Collections.singletonList(
                new Purchase("{\"productId\":\"sub_1week_7days_2024\",\"purchaseToken\":\"t\"}")));
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            idle(1000);
            // After a second of looper time the purchased flag must be set and the pro button
            // gone.
            assertTrue(AppHelper.isPremiumEnabled(app, "PREFS_PURCHASED"));
            assertEquals(View.GONE, ((MainScreenBinding) main.getBinding()).imgPro.getVisibility());
        } finally {
            UnpaidStoreClient.setOwnedPurchasesForTest(null);
        }
    }

    @Test
    public void aHardwareH264EncoderIsRemembered() {
        // Registers a hardware-accelerated AVC encoder with a single color format. Setting up
        // MainActivity must then record PREF_IS_SUPPORT_HARDWARE as true.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.vendor.avc.encoder")
                .setIsEncoder(true).setIsHardwareAccelerated(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(MediaFormat.createVideoFormat("video/avc", 1280, 720)).setIsEncoder(true).setColorFormats(new int[] {21}).build())
                .build());
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(AppHelper.getPrefs(app).getBoolean("PREF_IS_SUPPORT_HARDWARE", false));
    }

    @Test
    public void afterAFinishedRenderHomeAsksForAReview() {
        // One successful render, counted before start, is enough to set off the review request.
        AppHelper.putPref(app, "PREFS_RENDER_SUCCESS_COUNT", 1);
        Robolectric.buildActivity(MainActivity.class).setup();
        idle(1000);
        assertTrue(AppHelper.isPremiumEnabled(app, "PREFS_RATED"));
        // Intents without a component are skipped until the Play Core review wrapper activity
        // turns up; a null from an empty queue fails at the assertion.
        Intent review = shadowOf(app).getNextStartedActivity();
        while (review != null && review.getComponent() == null) review = shadowOf(app).getNextStartedActivity();
        assertTrue(review.getComponent().getClassName().endsWith("PlayCoreDialogWrapperActivity"));
    }

    /** Clicks a tile (apart from the last click, which the screen debounces) and returns what it started. */
    Intent click(View tile) {
        // A full second of looper time before each click lets the screen's earlier work settle.
        // isShown makes a hidden tile fail here rather than as a missing intent.
        idle(1000);
        assertTrue(tile.isShown());
        tile.performClick();
        idle(100);
        // A null means the click started nothing and fails with that message.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertTrue("nothing started", started != null);
        return started;
    }

    Intent waitForStarted() throws InterruptedException {
        // Up to 300 rounds of 100 ms looper time plus 10 ms real sleep, so background threads get
        // time too. On the first intent the rest of the queue is emptied and the first is
        // returned.
        for (int i = 0; i < 300; i++) {
            idle(100);
            Thread.sleep(10);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                while (shadowOf(app).getNextStartedActivity() != null) { }
                return next;
            }
        }
        throw new AssertionError("nothing started");
    }

    static void idle(int millis) {
        // Moves the main looper's clock forward by millis and runs every task that falls due in
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
