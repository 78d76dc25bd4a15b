/*
 * Checks that the render service, given two images where the first cannot be read, skips that one
 * and still writes the second. The test makes an 800x600 PNG with ffmpeg, wraps both files as
 * ImageItems and starts the service with edit value 7. It then pumps the main looper until an
 * output appears in pendingItems.
 */
package com.obrinex.compressvideo.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ImageItem;

@RunWith(RobolectricTestRunner.class)
public class RenderServiceImageTest {
    @Test
    public void aBrokenImageFailsAloneAndTheBatchGoesOn() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File broken = new File(context.getCacheDir(), "broken.jpg");
        // Text bytes under a .jpg name give a file that has an image extension but no image data.
        Files.write(broken.toPath(), "not a picture".getBytes());
        File good = new File(context.getCacheDir(), "good.png");
        // lavfi's testsrc source draws a synthetic frame, -frames:v 1 keeps one still, and -y
        // overwrites a file left by an earlier run.
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=size=800x600",
                "-frames:v", "1", good.getPath()).inheritIO().start();
        // Only a timeout fails here, since the exit code is not checked; a failed run shows up
        // later as a missing output.
        assertTrue(ffmpeg.waitFor(60, TimeUnit.SECONDS));
        ArrayList<ImageItem> images = new ArrayList<>();
        // The broken file comes first, so the good one is handled after the failure.
        for (File file : new File[] {broken, good}) {
            ImageItem item = new ImageItem();
            item.path = file.getPath();
            item.width = 800;
            item.height = 600;
            images.add(item);
        }
        RenderService service = Robolectric.buildService(RenderService.class, new Intent(context, RenderService.class)
                .putExtra("EXTRA_VALUE_EDIT", 7).putParcelableArrayListExtra("IMAGE_LIST_SELECTED", images))
                .create().startCommand(0, 1).get();
        // Up to 600 rounds, each running the main looper's queued tasks and then sleeping 50 ms,
        // which is about 30 s. The loop stops as soon as one output is pending.
        for (int i = 0; i < 600 && service.pendingItems.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(1, service.pendingItems.size());
        // 1 is the good file's position in the list.
        assertEquals(1, service.currentIndex);
        // pendingItems holds output paths. More than 1024 bytes rules out an empty or stub file.
        assertTrue(new File((String) service.pendingItems.get(0)).length() > 1024);
    }
}
