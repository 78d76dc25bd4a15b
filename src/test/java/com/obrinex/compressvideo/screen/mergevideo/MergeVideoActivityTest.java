/*
 * Runs the merge screen through RenderFixture and checks what a merge produces. Two 3 s clips must
 * render into one file of about 6 s, and a clip removed from the strip must be missing from the
 * list passed on. Each test presses compress and then continue in the watermark dialog. It idles
 * the main looper after each click so the dialog, and then the next step, appear.
 */
package com.obrinex.compressvideo.screen.mergevideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.obrinex.compressvideo.service.RenderFixture;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.VideoCompressBinding;
import unnamed.VideoItem;
import unnamed.WatermarkDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MergeVideoActivityTest {
    @Test
    public void aMergeOfTwoClipsLastsTheirSum() throws Exception {
        // Two 3 s videos, picked in the picker's merge mode: its Next opens this screen.
        RenderFixture.video("a.mp4", 3, true);
        RenderFixture.video("b.mp4", 3, true);
        // Reached from the home screen's merge tile with two picks, so the same path a user takes
        // leads here.
        MergeVideoActivity screen = RenderFixture.open(MergeVideoActivity.class,
                RenderFixture.fromStart(b -> b.llMergeVideo, 2, MergeVideoActivity.class), s -> true);

        ((VideoCompressBinding) screen.getBinding()).btnCompress.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((WatermarkDialog) ShadowDialog.getLatestDialog()).binding.continueText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // render returns a result whose lastRenderedPath names the written file.
        File output = new File(RenderFixture.render(screen).lastRenderedPath);

        // 3 s + 3 s = 6 s, within 0.15 s.
        assertEquals(6.0, RenderFixture.duration(output), 0.15);
    }

    @Test
    public void aClipRemovedFromTheStripIsLeftOutOfTheMerge() throws Exception {
        // Three 1 s clips are passed straight in by intent, without the picker.
        ArrayList<VideoItem> clips = new ArrayList<>();
        for (String name : new String[] {"a.mp4", "b.mp4", "c.mp4"}) {
            clips.add(RenderFixture.item(RenderFixture.video(name, 1, true)));
        }
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MergeVideoActivity.class);
        intent.putParcelableArrayListExtra("VIDEO_LIST_SELECTED", clips);
        MergeVideoActivity screen = RenderFixture.open(MergeVideoActivity.class, intent, s -> true);
        VideoCompressBinding binding = (VideoCompressBinding) screen.getBinding();

        // The strip's second clip: its remove button is the top right corner of the clip.
        ViewGroup clip = (ViewGroup) binding.recyclerViewListVideo.findViewHolderForAdapterPosition(1).itemView;
        // Clicks the last child of clip 1 (b.mp4); a second of looper time lets the strip drop it
        // before compress is pressed.
        clip.getChildAt(clip.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        binding.btnCompress.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((WatermarkDialog) ShadowDialog.getLatestDialog()).binding.continueText.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The merge is checked through the list handed to the next screen: 3 − 1 = 2 clips, with a
        // then c in their original order.
        ArrayList<VideoItem> merged = shadowOf(screen).getNextStartedActivity()
                .getParcelableArrayListExtra("VIDEO_LIST_SELECTED");
        assertEquals(2, merged.size());
        assertTrue(merged.get(0).path.endsWith("a.mp4"));
        assertTrue(merged.get(1).path.endsWith("c.mp4"));
    }
}
