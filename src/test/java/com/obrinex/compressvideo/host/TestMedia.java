package com.obrinex.compressvideo.host;

import android.os.Environment;

import com.android.providers.media.MediaProvider;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.android.controller.ContentProviderController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/**
 * Test media: short real videos made with Debian's ffmpeg, and the media provider stand-in
 * registered (authority "media") over the folder that holds them.
 */
public final class TestMedia {
    private TestMedia() {
    }

    /**
     * Registers the media provider stand-in over the folder (none when null) and the device's
     * external storage, mounted, which reports the free space of the real disk it lies on.
     */
    public static void register(File folder) {
        ContentProviderController.of(new MediaProvider(folder)).create("media");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File storage = Environment.getExternalStorageDirectory();
        ShadowStatFs.registerStats(storage, (int) (storage.getTotalSpace() / ShadowStatFs.BLOCK_SIZE),
                (int) (storage.getFreeSpace() / ShadowStatFs.BLOCK_SIZE),
                (int) (storage.getUsableSpace() / ShadowStatFs.BLOCK_SIZE));
    }

    /** Makes the named videos (3 s of noisy test picture and tone, 320x240, 25 fps, 2 Mbit/s) in the folder. */
    public static List<File> videos(File folder, String... names) throws IOException, InterruptedException {
        folder.mkdirs();
        List<File> files = new ArrayList<>();
        for (String name : names) {
            File file = new File(folder, name);
            Process process = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i",
                    "testsrc=duration=3:size=320x240:rate=25", "-f", "lavfi", "-i", "sine=d=3", "-shortest",
                    "-vf", "noise=alls=30:allf=t", "-c:v", "libx264", "-pix_fmt", "yuv420p", "-b:v", "2000k", "-c:a", "aac",
                    file.getAbsolutePath())
                    .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            if (!process.waitFor(60, TimeUnit.SECONDS) || process.exitValue() != 0 || !file.isFile()) {
                throw new IOException("ffmpeg could not make " + file);
            }
            files.add(file);
        }
        return files;
    }
}
