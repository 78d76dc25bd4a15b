/*
 * Tests the image compress screen under Robolectric. The main test makes a real JPEG and PNG with
 * ffmpeg and goes from home to the picker, the compress screen, the render and the result. Its
 * outputs are then checked with ffprobe for codec, size, folder and byte size, and the My Videos
 * image tab must list and share them. Two short tests build the screen directly: with no images it
 * finishes at once, and with levels locked it sends the user to the paywall. The helpers picture
 * and probe start ffmpeg and ffprobe as processes, so both must be on the PATH.
 */
package com.obrinex.compressvideo.screen.compressimage;

import static com.obrinex.compressvideo.host.FromStart.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.host.FromStart;
import com.obrinex.compressvideo.host.TestMedia;
import com.obrinex.compressvideo.screen.listimage.ListImageActivity;
import com.obrinex.compressvideo.screen.my_video.MyVideosActivity;
import com.obrinex.compressvideo.screen.paywall.PaywallActivity;
import com.obrinex.compressvideo.screen.preview.PreviewActivity2;
import com.obrinex.compressvideo.screen.render.RenderActivity;
import com.obrinex.compressvideo.service.RenderService;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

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
import unnamed.CollectionFragmentBinding;
import unnamed.ImageCompressBinding;
import unnamed.ImageItem;
import unnamed.MainScreenBinding;
import unnamed.MediaItem;
import unnamed.MyVideosBinding;
import unnamed.RenderDoneDialogBinding;
import unnamed.WatermarkDialog;

/**
 * Only the main test asks for native graphics; the others run in the default mode.
 */
@RunWith(RobolectricTestRunner.class)
public class CompressImageActivityTest {
    @Rule public TemporaryFolder temp = new TemporaryFolder();
    final Application app = ApplicationProvider.getApplicationContext();

    /**
     * The image flow, from the program's start (a later open, image access granted) over a folder
     * of a real JPEG and PNG: home -> images tile -> picker -> both -> Next -> a level -> Save ->
     * render -> result screen for images; then home's My Videos tile: its image tab lists both
     * outputs, which share together. The splash's animation needs native graphics.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void savesSmallerWebpOfEachLevelsSizeAndOpensTheResult() throws Exception {
        // The folder lives under the rule's temporary root, so it is removed after the test.
        File folder = new File(temp.getRoot(), "Camera");
        folder.mkdirs();
        List<File> inputs = List.of(picture(new File(folder, "a.jpg")), picture(new File(folder, "b.png")));
        // The picker lists the newest first: a.jpg is made the newer so that it comes first.
        assertTrue(inputs.get(1).setLastModified(inputs.get(0).lastModified() - 60_000));
        TestMedia.register(folder);
        // Video access is granted as well as image access.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        AppHelper.putPref(app, "PREFS_FIRST_OPEN", true);

        MainScreenBinding home = (MainScreenBinding) FromStart.home().getBinding();
        home.llCompressImage.performClick();
        // setup() lays the picker out, so its rows below exist as real child views.
        ListImageActivity picker = Robolectric.buildActivity(ListImageActivity.class, next(ListImageActivity.class))
                .setup().get();
        // Polls for up to 100 rounds of 100 ms looper time and 20 ms of sleep, until both images
        // are listed.
        for (int i = 0; i < 100 && picker.imageList.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Rows are tapped by position, which in newest-first order is a.jpg and then b.png.
        picker.getBinding().rcvListVideo.getChildAt(0).performClick();
        picker.getBinding().rcvListVideo.getChildAt(1).performClick();
        // btnSetDefault moves on to the compress screen with the two selections.
        picker.getBinding().btnSetDefault.performClick();

        CompressImageActivity screen = Robolectric.buildActivity(CompressImageActivity.class,
                next(CompressImageActivity.class)).setup().get();
        ImageCompressBinding binding = (ImageCompressBinding) screen.getBinding();
        // The first image gets the smallest level (3) in its quality sheet; the second keeps 2.
        binding.recyclerView.getChildAt(0).performClick();
        // blockThree sets level 3 in the opened sheet, txtSubmit confirms it, and txtSave starts
        // the save that shows the watermark dialog.
        binding.imageQualitySingle.blockThree.performClick();
        binding.txtSubmit.performClick();
        binding.txtSave.performClick();
        ((WatermarkDialog) ShadowDialog.getLatestDialog()).binding.continueText.performClick();

        // render() waits for the service to succeed before the done dialog's OK is tapped.
        RenderActivity render = render(next(RenderActivity.class));
        ((RenderDoneDialogBinding) render.lazyProgressView.getValue()).btnOk.performClick();
        Intent result = next(PreviewActivity2.class);
        PreviewActivity2 shown = Robolectric.buildActivity(PreviewActivity2.class, result).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The result screen must be in image mode and must not have closed itself.
        assertTrue(shown.isImageFile && !shown.isFinishing());
        List<String> outputs = result.getStringArrayListExtra("VIDEO_LIST_PATH_COMPRESSED");
        List<String> selected = new ArrayList<>();
        // The compress screen's selection must be a.jpg then b.png, matching the outputs' order.
        for (Object image : screen.selectedImages) {
            selected.add(((ImageItem) image).path);
        }
        assertEquals(List.of(inputs.get(0).getPath(), inputs.get(1).getPath()), selected);
        // ffprobe prints codec, width and height. From 3000x2000, level 3 gives 1280 wide, and
        // 2000·1280/3000 = 853.3 shows as 854. Level 2 gives 1920 wide and 2000·0.64 = 1280 high.
        assertEquals("webp,1280,854", probe(outputs.get(0)));
        assertEquals("webp,1920,1280", probe(outputs.get(1)));
        for (int i = 0; i < 2; i++) {
            File out = new File(outputs.get(i));
            System.out.println("Output " + out + ": " + probe(out.getPath()) + ", " + out.length()
                    + " bytes (input " + inputs.get(i).length() + ")");
            // Both outputs must land in DCIM/CompressVideo/V9CompressImage and be smaller than
            // their inputs.
            assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                    "CompressVideo/V9CompressImage"), out.getParentFile());
            assertTrue(out.length() < inputs.get(i).length());
        }

        // The home binding from the start is reused, and its My Videos tile starts that screen.
        home.llMyVideo.performClick();
        MyVideosActivity mine = Robolectric.buildActivity(MyVideosActivity.class, next(MyVideosActivity.class))
                .setup().get();
        ((MyVideosBinding) mine.getBinding()).tabLayout.getTabAt(2).select();
        // Polls until tab2Loaded is set, then gives the list one more second of looper time.
        for (int i = 0; i < 100 && !mine.tab2Loaded; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Set<String> listed = new HashSet<>();
        for (Object item : mine.thirdTabItems) {
            // Items whose kind is -3000L are left out, and the paths of all the others must match
            // the outputs.
            if (((MediaItem) item).kind != -3000L) {
                listed.add(((MediaItem) item).path);
            }
        }
        System.out.println("My Videos' image tab: " + listed);
        // Sets are compared, so the order of listing does not matter.
        assertEquals(Set.copyOf(outputs), listed);
        // The day's header check selects both; share hands them on together.
        ((CollectionFragmentBinding) mine.getThirdTab().getBinding()).rvMedia.getChildAt(0)
                .findViewById(R.id.checkIcon).performClick();
        ((MyVideosBinding) mine.getBinding()).shareSelectedButton.performClick();
        // The share goes out wrapped in a chooser, and the send intent is its EXTRA_INTENT.
        Intent share = shadowOf(mine).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        Set<String> shared = new HashSet<>();
        // Each shared URI is read through the resolver and matched by its bytes to an output.
        // Every output must be matched.
        for (Uri uri : share.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class)) {
            try (InputStream in = app.getContentResolver().openInputStream(uri)) {
                byte[] bytes = in.readAllBytes();
                System.out.println("Shared " + uri + ": " + bytes.length + " bytes");
                for (String output : outputs) {
                    if (Arrays.equals(Files.readAllBytes(Path.of(output)), bytes)) {
                        shared.add(output);
                    }
                }
            }
        }
        assertEquals(Set.copyOf(outputs), shared);
    }

    @Test
    public void withNoImageTheScreenClosesAtOnce() {
        // Only create() runs, with an intent that carries no images.
        CompressImageActivity screen = Robolectric.buildActivity(CompressImageActivity.class,
                new Intent(app, CompressImageActivity.class)).create().get();
        // Android takes a screen that finishes in onCreate no further (Robolectric's setup() would).
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aLockedHighLevelSendsUnpaidUsersToThePaywall() throws Exception {
        // This pref locks the higher levels for a user who has not paid.
        AppHelper.putPref(app, "is_block_quality_compress_image", Boolean.TRUE);
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(image("a.jpg"));
        // The intent is built directly with one 3000x2000 item, with no picker involved.
        CompressImageActivity screen = Robolectric.buildActivity(CompressImageActivity.class,
                new Intent(app, CompressImageActivity.class).putParcelableArrayListExtra("IMAGE_LIST_SELECTED", picked))
                .setup().get();
        ((ImageCompressBinding) screen.getBinding()).layoutQualityCompressMulti.blockOne.performClick();
        // The tap on the locked level starts the paywall.
        Intent paywall = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaywallActivity.class.getName(), paywall.getComponent().getClassName());
        // The image keeps level 2, so the locked level was not applied.
        assertEquals(2, ((ImageItem) screen.selectedImages.get(0)).quality);
    }

    /** A 3000x2000 test picture as the image picker hands it on. */
    ImageItem image(String name) throws Exception {
        // Written to the cache dir, because this item does not come through the media store.
        File file = picture(new File(app.getCacheDir(), name));
        ImageItem item = new ImageItem();
        item.path = file.getPath();
        // Width and height are set to the picture's real size, as the picker would fill them in.
        item.width = 3000;
        item.height = 2000;
        return item;
    }

    /** Makes a 3000x2000 test picture (JPEG or PNG by its name) with Debian's ffmpeg. */
    static File picture(File file) throws Exception {
        // ffmpeg's testsrc source writes one frame, and the format follows the file name's
        // extension.
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i",
                "testsrc=size=3000x2000", "-frames:v", "1", file.getPath()).inheritIO().start();
        // If the process is still running after 60 s, waitFor returns false and exitValue is never
        // called, so the assert fails.
        assertTrue(ffmpeg.waitFor(60, TimeUnit.SECONDS) && ffmpeg.exitValue() == 0);
        return file;
    }

    /** Starts the render screen and, as Android would, the service it starts and binds; waits for the outcome. */
    RenderActivity render(Intent intent) throws Exception {
        // As in the video flow, the service is created by hand and its binder is registered before
        // the screen binds.
        ServiceController<RenderService> service = Robolectric.buildService(RenderService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RenderService.class),
                service.get().onBind(null));
        RenderActivity render = Robolectric.buildActivity(RenderActivity.class, intent).setup().get();
        // Replays the screen's started-service intent into the service with flags 0 and startId 1.
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 1);
        // Polls for up to 600 rounds until renderSucceeded is set, and fails if it never is.
        for (int i = 0; i < 600 && !render.renderSucceeded; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(render.renderSucceeded);
        return render;
    }

    /**
     * Returns the first video stream as "codec,width,height", for example "webp,1280,854".
     */
    static String probe(String path) throws Exception {
        Process ffprobe = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
                "stream=codec_name,width,height", "-of", "csv=p=0", path).start();
        // stdout is read to its end before waitFor, so the process cannot block on a full pipe.
        String out = new String(ffprobe.getInputStream().readAllBytes()).trim();
        ffprobe.waitFor(30, TimeUnit.SECONDS);
        return out;
    }
}
