/*
 * Drives the video compress flow through the real screens under Robolectric, and hands each screen
 * the intent that the previous screen started, taken with FromStart.next. setUp makes and
 * registers two videos, grants video access and writes two prefs before any screen is built.
 * openPicker waits until the scan lists both videos, and compress(count) selects them, sets
 * levels, saves and runs the render service by hand. It then waits for the done dialog and returns
 * the result screen's intent. The tests check the outputs' size, codec and shown size, the render
 * screen's extra, a share's bytes, and that Next with nothing selected opens no screen.
 */
package com.obrinex.compressvideo.screen.compress;

import static com.obrinex.compressvideo.host.FromStart.next;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.format.Formatter;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.test.core.content.pm.PackageInfoBuilder;

import com.android.providers.media.MediaProvider;
import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.host.FromStart;
import com.obrinex.compressvideo.host.TestMedia;
import com.obrinex.compressvideo.screen.listvideo.ListVideoActivity;
import com.obrinex.compressvideo.screen.preview.PreviewActivity2;
import com.obrinex.compressvideo.screen.render.RenderActivity;
import com.obrinex.compressvideo.service.RenderService;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppHelper;
import unnamed.CompressVideoBinding;
import unnamed.MainScreenBinding;
import unnamed.SelectClickListener;
import unnamed.VideoCompressBinding2;
import unnamed.VideoItem;
import unnamed.VideoProcessingBinding;

/**
 * The video flow, from the program's start (a later open, storage access granted, a compress done
 * before, so the picker keeps several videos) over a folder of two real videos: home -> compress
 * tile -> picker -> both videos -> strongest level -> save -> render -> result. The picker's cells
 * use a hidden (NPFog) layout the host leaves absent, so its window is not laid out and its cells
 * are tapped through their click handler.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompressVideosFromStartTest {
    /**
     * TemporaryFolder gives each test a fresh root, so the Camera folder and its videos are made
     * again for every test.
     */
    @Rule public TemporaryFolder temp = new TemporaryFolder();
    /**
     * The application context that shadowOf uses below to grant permissions, register the bound
     * service and read started activities and services.
     */
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Kept in the order a.mp4, b.mp4, because the two-video test compares the output at each row
     * with the input at the same index.
     */
    private List<File> inputs;

    @Before
    public void setUp() throws Exception {
        File folder = new File(temp.getRoot(), "Camera");
        inputs = TestMedia.videos(folder, "a.mp4", "b.mp4");
        // Registering the folder is what lets the picker's scan find the two files.
        TestMedia.register(folder);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        AppHelper.putPref(app, "PREFS_FIRST_OPEN", true);
        AppHelper.putPref(app, "IS_FIRST_VIDEO_COMPRESS", false);
    }

    /** From the launcher to the picker of the home screen's compress tile, its scan done. */
    private ListVideoActivity openPicker() throws Exception {
        ((MainScreenBinding) FromStart.home().getBinding()).llCompress.performClick();
        // Unlike setup(), this chain stops before visible(), so the picker's window is never
        // attached.
        ListVideoActivity picker = Robolectric.buildActivity(ListVideoActivity.class, next(ListVideoActivity.class))
                .create().start().postCreate(null).resume().get();
        // Polls for up to 200 rounds, each moving looper time 100 ms and sleeping 20 ms of real
        // time, so the scan gets about 20 s of looper time. It stops as soon as two items are
        // listed.
        for (int i = 0; i < 200 && picker.getVideoAdapter().items.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return picker;
    }

    /** Picks the first count videos, strongest level for each, saves; returns the intent of the result screen. */
    private Intent compress(int count) throws Exception {
        ListVideoActivity picker = openPicker();
        // Fails here if the poll timed out, not later at a missing item.
        assertEquals(2, picker.getVideoAdapter().items.size());
        for (int i = 0; i < count; i++) {
            // Calling onAction(null) on a listener built for item i, its adapter and position i
            // stands in for a tap on cell i.
            new SelectClickListener((VideoItem) picker.getVideoAdapter().items.get(i), picker.getVideoAdapter(), i, null)
                    .onAction(null);
        }
        // tvNext starts the compress screen, whose intent next() takes below.
        picker.getBinding().tvNext.performClick();

        CompressVideoActivity compress = Robolectric.buildActivity(CompressVideoActivity.class,
                next(CompressVideoActivity.class)).setup().get();
        // Runs the work that setup() posted before the binding's views are read.
        shadowOf(Looper.getMainLooper()).idle();
        CompressVideoBinding options = (CompressVideoBinding) compress.getBinding();
        // One video's levels stand beside its player; several videos' open from each row.
        for (int row = 0; row < count; row++) {
            // With several videos each row is tapped to open its levels, and txtCompressing is
            // tapped after the level is chosen. With one video neither tap is needed.
            if (count > 1) {
                options.recyclerViewVideos.findViewHolderForAdapterPosition(row).itemView.performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            options.layoutCompressVideoBodyLeft.blockThree.performClick();
            if (count > 1) {
                options.txtCompressing.performClick();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Save opens a dialog, and continueText in the latest dialog goes on to the render screen.
        options.layoutCompressBar.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.continueText).performClick();

        // Android runs the service the render screen starts, and hands its binder to the screen's bind.
        Intent renderIntent = next(RenderActivity.class);
        // Robolectric does not run a started service by itself. The service is created here and
        // its binder is registered, so the render screen's bindService gets this instance.
        ServiceController<RenderService> service = Robolectric.buildService(RenderService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RenderService.class),
                service.get().onBind(null));
        RenderActivity render = Robolectric.buildActivity(RenderActivity.class, renderIntent).setup().get();
        // Replays the render screen's startService intent into the service, with flags 0 and
        // startId 1.
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 1);
        FrameLayout dialogs = ((VideoProcessingBinding) render.getBinding()).containerDialog;
        // Waits for up to 600 rounds (60 s of looper time, 30 s of real sleep) until btnOk appears
        // in the dialog container, which marks the render's end.
        for (int i = 0; i < 600 && dialogs.findViewById(R.id.btnOk) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // If the wait timed out, findViewById returns null and this call throws, which fails the
        // test.
        dialogs.findViewById(R.id.btnOk).performClick();
        // OK starts the result screen, and its intent is what compress returns.
        return next(PreviewActivity2.class);
    }

    @Test
    public void twoVideosCompressedFromTheStart() throws Exception {
        Intent resultIntent = compress(2);
        // The result intent carries one output path per compressed video, in row order.
        ArrayList<String> outputs = resultIntent.getStringArrayListExtra("VIDEO_LIST_PATH_COMPRESSED");
        assertEquals(2, outputs.size());
        // The result screen is built from the same intent, so its list shows these outputs.
        PreviewActivity2 result = Robolectric.buildActivity(PreviewActivity2.class, resultIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        VideoCompressBinding2 shown = result.getBinding();
        for (int row = 0; row < 2; row++) {
            File output = new File(outputs.get(row));
            System.out.println("Output " + output + ": " + output.length() + " bytes (input "
                    + inputs.get(row).length() + "), " + MediaProvider.probe(output.getPath()).get("streams.stream.0.codec_name"));
            // Each output must be larger than 1 KB and smaller than its input.
            assertTrue(output.length() > 1024 && output.length() < inputs.get(row).length());
            assertEquals("h264", MediaProvider.probe(output.getPath()).get("streams.stream.0.codec_name"));
            // The size text in each result row must equal Formatter's short form of that output
            // file's length.
            TextView size = shown.rclVideoCompress.findViewHolderForAdapterPosition(row).itemView
                    .findViewById(R.id.count);
            assertEquals(Formatter.formatShortFileSize(app, output.length()), size.getText().toString());
        }
    }

    /** Save at the default level, unpaid, gives the watermark prompt, then the render. */
    @Test
    public void saveAtTheDefaultLevelPromptsThenRenders() throws Exception {
        // Same path as compress(1) up to Save, but no level is tapped, so the default level is
        // kept.
        ListVideoActivity picker = openPicker();
        new SelectClickListener((VideoItem) picker.getVideoAdapter().items.get(0), picker.getVideoAdapter(), 0, null)
                .onAction(null);
        picker.getBinding().tvNext.performClick();
        CompressVideoActivity compress = Robolectric.buildActivity(CompressVideoActivity.class,
                next(CompressVideoActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((CompressVideoBinding) compress.getBinding()).layoutCompressBar.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.continueText).performClick();

        // getIntExtra falls back to 0, so reading 1 shows the render screen's intent carries
        // EXTRA_VALUE_EDIT set to 1.
        assertEquals(1, next(RenderActivity.class).getIntExtra("EXTRA_VALUE_EDIT", 0));
    }

    /**
     * One video compressed from the start; the result screen's share row (WhatsApp first, installed)
     * sends the output by a content URI that reads its bytes.
     */
    @Test
    public void oneCompressedVideoIsSharedToAnInstalledApp() throws Exception {
        // Installs the package before the flow, so the result screen's share row lists it when it
        // is built.
        shadowOf(app.getPackageManager()).installPackage(PackageInfoBuilder.newBuilder().setPackageName("com.whatsapp").build());
        Intent resultIntent = compress(1);
        File output = new File(resultIntent.getStringExtra("EXTRA_VIDEO_OUTPUT"));
        PreviewActivity2 result = Robolectric.buildActivity(PreviewActivity2.class, resultIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Taps the row's first app.
        result.getBinding().rvAppShare.getChildAt(0).performClick();
        Intent send = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        // The output is sent by a content URI, not by its path, so reading it through the resolver
        // checks the provider serves the file.
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            byte[] bytes = in.readAllBytes();
            System.out.println("Shared " + uri + ": " + bytes.length + " bytes; output " + output + ": "
                    + output.length() + " bytes");
            // The shared bytes must equal the output file byte for byte.
            assertArrayEquals(Files.readAllBytes(output.toPath()), bytes);
        }
    }

    @Test
    public void nextWithNothingSelectedStaysOnThePicker() throws Exception {
        ListVideoActivity picker = openPicker();
        // txtNext is tapped here, while compress uses tvNext.
        picker.getBinding().txtNext.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Drains every started activity; one with a component means a screen was opened, which
        // fails the test.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertNull(next.getComponent());
        }
    }
}
