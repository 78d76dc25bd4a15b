package com.obrinex.compressvideo.screen.listimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.startup.InitializationProvider;
import androidx.test.core.app.ApplicationProvider;

import com.obrinex.compressvideo.host.TestMedia;
import com.obrinex.compressvideo.screen.compressimage.CompressImageActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ImageItem;

/** The image picker over a folder of two real images (a JPEG and a PNG) in the media store. */
@RunWith(RobolectricTestRunner.class)
public class ListImageActivityTest {
    @Rule public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void twoPickedImagesGoToTheCompressScreen() throws Exception {
        File folder = new File(temp.getRoot(), "Camera");
        folder.mkdirs();
        for (String name : new String[] {"a.jpg", "b.png"}) {
            Process ffmpeg = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i",
                    "testsrc=size=1600x1200", "-frames:v", "1", new File(folder, name).getPath()).inheritIO().start();
            assertTrue(ffmpeg.waitFor(60, TimeUnit.SECONDS) && ffmpeg.exitValue() == 0);
        }
        TestMedia.register(folder);
        // Android creates the startup provider (it starts the dependency container) at process start.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.obrinex.compress.video.reduce.size.androidx-startup");
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        ListImageActivity picker = Robolectric.buildActivity(ListImageActivity.class,
                new Intent(app, ListImageActivity.class)).setup().get();
        for (int i = 0; i < 200 && picker.imageList.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // The "All" entry and the Camera folder.
        assertEquals(2, picker.folderList.size());
        picker.getBinding().rcvListVideo.getChildAt(0).performClick();
        picker.getBinding().rcvListVideo.getChildAt(1).performClick();
        picker.getBinding().btnSetDefault.performClick();

        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(CompressImageActivity.class.getName(), next.getComponent().getClassName());
        ArrayList<ImageItem> chosen = next.getParcelableArrayListExtra("IMAGE_LIST_SELECTED", ImageItem.class);
        assertEquals(2, chosen.size());
        for (ImageItem image : chosen) {
            assertEquals(folder, new File(image.path).getParentFile());
            assertEquals(1600, image.width);
            assertEquals(1200, image.height);
        }
    }
}
