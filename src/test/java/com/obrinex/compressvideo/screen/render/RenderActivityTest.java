/*
 * Runs the render screen together with a real RenderService instance under Robolectric. The
 * helpers fill a list of video items and start the activity with that list. They connect its bind
 * to the service built here and deliver the start intent it sent, then may wait for a result
 * dialog. One test feeds a file that holds no video and waits for the failed dialog's try-again
 * button. The other cancels at once, confirms, and checks that the screen finishes and the service
 * stops itself.
 */
package com.obrinex.compressvideo.screen.render;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.host.TestMedia;
import com.obrinex.compressvideo.service.RenderService;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import unnamed.VideoItem;
import unnamed.VideoProcessingBinding;

@RunWith(RobolectricTestRunner.class)
public class RenderActivityTest {
    @Rule public TemporaryFolder temp = new TemporaryFolder();
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Filled by add before start, which passes the whole list as VIDEO_LIST_SELECTED.
     */
    private final ArrayList<VideoItem> videos = new ArrayList<>();
    /**
     * Set by each start call and read afterwards by the cancel test to check that the service
     * stopped itself.
     */
    private ServiceController<RenderService> service;

    @Before
    public void setUp() {
        TestMedia.register(null);
    }

    /**
     * Only path, name and size come from the file; 320x240, 3000 ms and quality 3 are fixed for
     * every item.
     */
    private void add(File file) {
        VideoItem item = new VideoItem();
        item.path = file.getPath();
        item.name = file.getName();
        item.size = file.length();
        item.width = 320;
        item.height = 240;
        item.duration = 3000;
        item.quality = 3;
        videos.add(item);
    }

    /** Starts the render screen for the videos; Android runs the service it starts and binds. */
    private RenderActivity start() {
        service = Robolectric.buildService(RenderService.class).create();
        // The binder is registered before the activity is built, so the bind the activity makes as
        // it starts connects to this service instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RenderService.class),
                service.get().onBind(null));
        Intent intent = new Intent(app, RenderActivity.class).putExtra("EXTRA_VALUE_EDIT", 1)
                .putParcelableArrayListExtra("VIDEO_LIST_SELECTED", videos);
        RenderActivity activity = Robolectric.buildActivity(RenderActivity.class, intent).setup().get();
        // getNextStartedService returns the intent the activity started the service with;
        // delivering it through startCommand runs the service's start path on this same instance.
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 1);
        return activity;
    }

    /** Starts the render and returns its screen once its done or failed dialog (the button) shows. */
    private RenderActivity render(int button) throws InterruptedException {
        RenderActivity activity = start();
        FrameLayout dialogs = ((VideoProcessingBinding) activity.getBinding()).containerDialog;
        // Up to 600 rounds, each advancing looper time by 100 ms and sleeping 50 ms of real time
        // so background work can progress: at most 60 s of looper time and about 30 s of wall
        // time.
        for (int i = 0; i < 600 && dialogs.findViewById(button) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertNotNull("the dialog with the button shows", dialogs.findViewById(button));
        return activity;
    }

    @Test
    public void unreadableVideoShowsTheFailedDialog() throws Exception {
        File broken = temp.newFile("broken.mp4");
        // 4096 zero bytes: a file with a video's name but no readable video in it.
        Files.write(broken.toPath(), new byte[4096]);
        add(broken);
        render(R.id.btnTryAgain);
    }

    @Test
    public void cancelStopsTheRenderAndLeaves() throws Exception {
        TestMedia.videos(temp.getRoot(), "a.mp4").forEach(this::add);
        RenderActivity activity = start();
        activity.findViewById(R.id.tvCancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btnYes).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }
}
