/*
 * Drives the video picker under Robolectric against three generated videos: two in a Camera folder
 * and one in Download, registered before each test. Each test starts the picker through
 * startPicker, which runs the looper until the adapter holds all three items. It then taps
 * selections, Next, the upgrade button or a folder row, and checks the intent started or the items
 * left. Picks go through SelectClickListener directly because the grid's cells have no layout. The
 * folder list is measured and laid out by hand before its rows are clicked.
 */
package com.obrinex.compressvideo.screen.listvideo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.host.TestMedia;
import com.obrinex.compressvideo.screen.compress.CompressVideoActivity;
import com.obrinex.compressvideo.screen.paywall.PaywallActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppHelper;
import unnamed.SelectClickListener;
import unnamed.VideoItem;

/**
 * The video picker over three real videos in two folders. The grid's cell layout is a hidden (NPFog) one, which the
 * test host leaves absent, so the window is not laid out: cells are tapped through their click
 * handler, the folder list is laid out on its own.
 */
@RunWith(RobolectricTestRunner.class)
public class ListVideoActivityTest {
    /**
     * A fresh root for each test; setUp fills it, so every test starts from the same three videos.
     */
    @Rule public TemporaryFolder temp = new TemporaryFolder();
    private Application app;

    @Before
    public void setUp() throws Exception {
        TestMedia.videos(new File(temp.getRoot(), "Camera"), "a.mp4", "b.mp4");
        TestMedia.videos(new File(temp.getRoot(), "Download"), "c.mp4");
        // Registered only after both folders are written, because the picker later waits for a
        // count of exactly three.
        TestMedia.register(temp.getRoot());
        app = ApplicationProvider.getApplicationContext();
        // Granted before the activity exists, so the picker can load videos without asking for
        // access.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
    }

    private ListVideoActivity startPicker() throws InterruptedException {
        // Edit mode 1 is the mode the home screen's compress tile sends (see
        // MainActivityTilesTest).
        Intent intent = new Intent(app, ListVideoActivity.class).putExtra("EXTRA_VALUE_EDIT", 1);
        // The lifecycle is driven step by step and stops at resume, with no visible window,
        // because the cell layout is absent.
        ListVideoActivity activity = Robolectric.buildActivity(ListVideoActivity.class, intent)
                .create().start().postCreate(null).resume().get();
        // Loading is asynchronous. The loop runs up to 200 rounds of 100 ms looper time plus 20 ms
        // real sleep, stopping once three items arrive. If the limit runs out it returns whatever
        // has loaded, so callers assert the count themselves.
        for (int i = 0; i < 200 && activity.getVideoAdapter().items.size() < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return activity;
    }

    @Test
    public void twoPickedVideosGoToTheCompressScreen() throws Exception {
        // Not the first compress: the picker keeps a strip of several chosen videos.
        AppHelper.putPref(app, "IS_FIRST_VIDEO_COMPRESS", false);
        ListVideoActivity activity = startPicker();
        assertEquals(3, activity.getVideoAdapter().items.size());
        VideoItem first = (VideoItem) activity.getVideoAdapter().items.get(0);
        // The item carries the width and the duration read from the file; the duration is checked
        // against 3000 with a tolerance of 100.
        assertEquals(320, first.width);
        assertEquals(3000, first.duration, 100);
        // Picks items 0 and 1 by calling the click handler with a null view, since no cell views
        // are laid out.
        for (int i = 0; i < 2; i++) {
            new SelectClickListener((VideoItem) activity.getVideoAdapter().items.get(i), activity.getVideoAdapter(), i,
                    null).onAction(null);
        }
        // Next hands the selection on; idle lets posted work run before the started intent is
        // read.
        activity.getBinding().tvNext.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompressVideoActivity.class.getName(), next.getComponent().getClassName());
        // The two picks travel as a parcelable list under VIDEO_LIST_SELECTED.
        ArrayList<VideoItem> chosen = next.getParcelableArrayListExtra("VIDEO_LIST_SELECTED", VideoItem.class);
        assertEquals(2, chosen.size());
    }

    @Test
    public void aPickPastTheLimitOffersThePaywall() throws Exception {
        AppHelper.putPref(app, "IS_FIRST_VIDEO_COMPRESS", false);
        // A limit of one: the second pick in the loop below goes past it.
        AppHelper.putPref(app, "video_select_limited", 1L);
        ListVideoActivity activity = startPicker();
        for (int i = 0; i < 2; i++) {
            new SelectClickListener((VideoItem) activity.getVideoAdapter().items.get(i), activity.getVideoAdapter(), i,
                    null).onAction(null);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Only the first pick is kept; the over-limit one is refused.
        assertEquals(1, activity.selectedVideos.size());
        // The paywall is reached through the btnUpgrade view after the refused pick, and it is
        // tagged ListVideoLimit.
        activity.findViewById(R.id.btnUpgrade).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent paywall = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaywallActivity.class.getName(), paywall.getComponent().getClassName());
        assertEquals("ListVideoLimit", paywall.getStringExtra("EXTRA_IAP_SCREEN"));
    }

    @Test
    public void aChosenFolderShowsOnlyItsVideos() throws Exception {
        ListVideoActivity activity = startPicker();
        // Opens the folder list. It is measured at 320×480 and laid out by hand so that its view
        // holders exist for findViewHolderForAdapterPosition.
        activity.getBinding().layoutFolder.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView folders = activity.getBinding().rclFolder;
        folders.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        folders.layout(0, 0, 320, 480);
        // Starts at row 1 and matches rows by their title text; only the row titled Camera is
        // clicked.
        for (int row = 1; row < folders.getAdapter().getItemCount(); row++) {
            View view = folders.findViewHolderForAdapterPosition(row).itemView;
            if (((TextView) view.findViewById(R.id.title)).getText().toString().equals("Camera")) {
                view.performClick();
            }
        }
        // Polls up to 100 rounds until the adapter narrows to the two Camera videos.
        for (int i = 0; i < 100 && activity.getVideoAdapter().items.size() != 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(2, activity.getVideoAdapter().items.size());
        assertEquals("Camera", activity.getBinding().txtNameFolder.getText().toString());
    }
}
