package com.obrinex.compressvideo.screen.mergevideo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.obrinex.compressvideo.service.RenderFixture;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.VideoCompressBinding;
import unnamed.VideoItem;
import unnamed.WatermarkDialog;

@RunWith(RobolectricTestRunner.class)
public class MergeVideoActivityTest {
    @Test
    public void aMergeOfTwoClipsLastsTheirSum() throws Exception {
        ArrayList<VideoItem> clips = new ArrayList<>();
        clips.add(RenderFixture.item(RenderFixture.video("a.mp4", 3, true)));
        clips.add(RenderFixture.item(RenderFixture.video("b.mp4", 2, false)));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MergeVideoActivity.class);
        intent.putParcelableArrayListExtra("VIDEO_LIST_SELECTED", clips);
        MergeVideoActivity screen = RenderFixture.open(MergeVideoActivity.class, intent, s -> true);

        ((VideoCompressBinding) screen.getBinding()).btnCompress.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((WatermarkDialog) ShadowDialog.getLatestDialog()).binding.continueText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        File output = new File(RenderFixture.render(screen).lastRenderedPath);

        assertEquals(5.0, RenderFixture.duration(output), 0.15);
    }
}
