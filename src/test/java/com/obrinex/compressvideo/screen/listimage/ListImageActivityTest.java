/*
 * Tests the image picker's permission path under Robolectric. startPicker makes a 1600x1200 JPEG
 * and PNG with ffmpeg, registers them and opens the picker with no image access. The test checks
 * the no-access panel and the empty list, taps the button, grants access, answers the request and
 * waits for both images to load.
 */
package com.obrinex.compressvideo.screen.listimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.obrinex.compressvideo.host.TestMedia;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The image picker over a folder of two real images (a JPEG and a PNG) in the media store, without
 * image access (the way with access, from the program's start, is CompressImageActivityTest's).
 */
@RunWith(RobolectricTestRunner.class)
public class ListImageActivityTest {
    @Rule public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Both fields are set by startPicker, so they are only valid after it has run.
     */
    File folder;
    Application app;

    @Test
    public void withoutAccessThePickerAsksForItAndLoadsOnceGranted() throws Exception {
        ListImageActivity picker = startPicker();
        // Without access the panel is shown and nothing is listed.
        assertEquals(View.VISIBLE, picker.getBinding().llNoPermission.getVisibility());
        assertTrue(picker.imageList.isEmpty());
        picker.getBinding().btnPermission.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(picker).getLastRequestedPermission();
        // The request uses code 1003, and it must include READ_MEDIA_IMAGES.
        assertEquals(1003, request.requestCode);
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.READ_MEDIA_IMAGES));
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // A new int array is all zeros, which is PERMISSION_GRANTED for each requested permission.
        picker.onRequestPermissionsResult(1003, request.requestedPermissions, new int[request.requestedPermissions.length]);
        waitForImages(picker);
        // Once access is granted the panel is hidden and both images are listed.
        assertEquals(View.GONE, picker.getBinding().llNoPermission.getVisibility());
        assertEquals(2, picker.imageList.size());
    }

    ListImageActivity startPicker() throws Exception {
        folder = new File(temp.getRoot(), "Camera");
        folder.mkdirs();
        for (String name : new String[] {"a.jpg", "b.png"}) {
            // ffmpeg writes one testsrc frame per file, and the extension picks JPEG or PNG.
            Process ffmpeg = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i",
                    "testsrc=size=1600x1200", "-frames:v", "1", new File(folder, name).getPath()).inheritIO().start();
            assertTrue(ffmpeg.waitFor(60, TimeUnit.SECONDS) && ffmpeg.exitValue() == 0);
        }
        // Registering makes both files visible to the picker's media store query.
        TestMedia.register(folder);
        app = ApplicationProvider.getApplicationContext();
        // The picker is built with no permission granted.
        return Robolectric.buildActivity(ListImageActivity.class, new Intent(app, ListImageActivity.class)).setup().get();
    }

    static void waitForImages(ListImageActivity picker) throws InterruptedException {
        // Polls for up to 100 rounds of 100 ms looper time and 20 ms of sleep, and stops once two
        // images are listed.
        for (int i = 0; i < 100 && picker.imageList.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
