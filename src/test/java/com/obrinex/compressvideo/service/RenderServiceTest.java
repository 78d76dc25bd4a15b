package com.obrinex.compressvideo.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.obrinex.compressvideo.host.TestMedia;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.VideoItem;

@RunWith(RobolectricTestRunner.class)
public class RenderServiceTest {
    @Rule public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void compressWritesASmallerVideoUnderDcim() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        TestMedia.register(null);
        File input = TestMedia.videos(temp.getRoot(), "a.mp4").get(0);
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

        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        for (int i = 0; i < 600 && !shadowOf(service).isStoppedBySelf(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue("the service ended", shadowOf(service).isStoppedBySelf());
        List<File> outputs;
        try (Stream<java.nio.file.Path> files = Files.walk(dcim.toPath())) {
            outputs = files.map(java.nio.file.Path::toFile).filter(f -> f.getName().endsWith(".mp4"))
                    .collect(Collectors.toList());
        }
        assertEquals(1, outputs.size());
        File output = outputs.get(0);
        assertTrue(output.length() > 1024 && output.length() < input.length());
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
                "stream=codec_name", "-of", "csv=p=0", output.getPath()).start();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(probe.getInputStream()))) {
            assertEquals("h264", in.readLine());
        }
    }
}
