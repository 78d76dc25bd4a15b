/*
 * Runs the service's video compression end to end. setUp registers the media provider and creates
 * an input video in a temporary folder. compress() starts the service with one VideoItem and edit
 * value 1, waits until the service stops itself, and then lists every .mp4 under DCIM. One test
 * checks the output's size and codec and the saved-size preference. The other checks that the
 * locked auto-save preference gives the output a hidden name.
 */
package com.obrinex.compressvideo.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.android.providers.media.MediaProvider;
import com.obrinex.compressvideo.host.TestMedia;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppHelper;
import unnamed.VideoItem;

@RunWith(RobolectricTestRunner.class)
public class RenderServiceTest {
    @Rule public TemporaryFolder temp = new TemporaryFolder();
    private final Application app = ApplicationProvider.getApplicationContext();
    private File input;

    @Before
    public void setUp() throws Exception {
        TestMedia.register(null);
        // TestMedia.videos returns the created files in a list; only the first, a.mp4, is used.
        input = TestMedia.videos(temp.getRoot(), "a.mp4").get(0);
    }

    /** Compresses the input at the strongest level; returns the .mp4 files then under DCIM. */
    private List<File> compress() throws Exception {
        VideoItem item = new VideoItem();
        item.path = input.getPath();
        item.name = input.getName();
        item.size = input.length();
        item.width = 320;
        item.height = 240;
        item.duration = 3000;
        item.quality = 3;
        ArrayList<VideoItem> videos = new ArrayList<>();
        videos.add(item);
        Intent intent = new Intent(app, RenderService.class).putExtra("EXTRA_VALUE_EDIT", 1)
                .putParcelableArrayListExtra("VIDEO_LIST_SELECTED", videos);
        RenderService service = Robolectric.buildService(RenderService.class, intent).create().startCommand(0, 1).get();
        // Each round moves the fake clock 100 ms, so delayed tasks fire, and sleeps 50 ms of real
        // time. 600 rounds allow about 60 s of simulated time.
        for (int i = 0; i < 600 && !shadowOf(service).isStoppedBySelf(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // The string is the failure message shown if the service never stopped itself.
        assertTrue("the service ended", shadowOf(service).isStoppedBySelf());
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // Files.walk descends into every subfolder and must be closed, hence the
        // try-with-resources. Dot-prefixed names count too, which the locked test relies on.
        try (Stream<Path> files = Files.walk(dcim.toPath())) {
            return files.map(Path::toFile).filter(f -> f.getName().endsWith(".mp4")).collect(Collectors.toList());
        }
    }

    @Test
    public void compressWritesASmallerVideoUnderDcim() throws Exception {
        List<File> outputs = compress();
        assertEquals(1, outputs.size());
        File output = outputs.get(0);
        // The output must be a real video (over 1 KB) and smaller than the input.
        assertTrue(output.length() > 1024 && output.length() < input.length());
        // probe returns ffprobe's flat keys, and stream 0 is taken as the video. If ffprobe cannot
        // read the file, the lookup gives null and the assertion fails.
        assertEquals("h264", MediaProvider.probe(output.getPath()).get("streams.stream.0.codec_name"));
        // My Videos shows the saving from the input's size (KB) kept under the output's path.
        String sizes = AppHelper.getPref(app, "PREF_JSON_MAP_SIZE_COMPRESS", "");
        // The stored JSON must map the output's name to the input size in whole KB. For example,
        // an input of 250000 bytes gives 250000 / 1024 = 244. The JSON is passed as the message so
        // a mismatch shows it.
        assertTrue(sizes, sizes.contains(output.getName() + "\":" + input.length() / 1024));
    }

    @Test
    public void lockedAutoSaveHidesTheOutputFromUnpaidUsers() throws Exception {
        // Set before compress() so the service sees it when it saves.
        AppHelper.putPref(app, "is_lock_auto_save_video", true);
        List<File> outputs = compress();
        assertEquals(1, outputs.size());
        // A leading dot is the Unix convention for a hidden file, so galleries skip it.
        assertTrue(outputs.get(0).getName(), outputs.get(0).getName().startsWith("."));
    }
}
