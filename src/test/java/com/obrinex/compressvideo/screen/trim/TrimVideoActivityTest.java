/*
 * Checks the trim screen end to end on clips made with ffmpeg. The first test reaches it from the
 * home screen's trim tile with one picked video and drags the range bar to one to four seconds. It
 * goes through the watermark dialog into the render, then checks the output's length with ffprobe
 * and the result screen's extras. The second test opens the screen straight from a picker intent
 * and checks the range bar's one-second minimum.
 */
package com.obrinex.compressvideo.screen.trim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.obrinex.compressvideo.screen.preview.PreviewActivity2;
import com.obrinex.compressvideo.screen.render.RenderActivity;
import com.obrinex.compressvideo.service.RenderFixture;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.RenderDoneDialogBinding;
import unnamed.VideoTrimView;
import unnamed.WatermarkDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrimVideoActivityTest {
    @Test
    public void trimOfTheChosenRangeGivesAFileOfThatLength() throws Exception {
        RenderFixture.video("clip.mp4", 6, true);
        TrimVideoActivity screen = open(RenderFixture.fromStart(b -> b.llTrimVideo, 1, TrimVideoActivity.class));
        // The title shows the file name without its .mp4 extension.
        assertEquals("clip", screen.getBinding().txtVideoName.getText().toString());
        VideoTrimView bar = screen.getBinding().videoSeekBarTrim.trimView;
        // at converts a time into an x on the frame strip, so the arrows land at 1000 ms and 4000
        // ms of the 6 s clip.
        RenderFixture.drag(bar, bar.arrowLeft.hitRect.centerX(), RenderFixture.at(bar, 1000));
        RenderFixture.drag(bar, bar.arrowRight.hitRect.centerX(), RenderFixture.at(bar, 4000));
        assertEquals(3000, screen.sliderPosition - screen.seekPositionMs);

        screen.getBinding().btnNext.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((WatermarkDialog) ShadowDialog.getLatestDialog()).binding.continueText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RenderActivity render = RenderFixture.render(screen);

        // The tolerance allows 0.15 s either side of 3 s.
        assertEquals(3.0, RenderFixture.duration(new File(render.lastRenderedPath)), 0.15);
        // The render screen's done dialog: OK opens the result screen on the trimmed file.
        ((RenderDoneDialogBinding) render.lazyProgressView.getValue()).btnOk.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent result = shadowOf(render).getNextStartedActivity();
        assertEquals(PreviewActivity2.class.getName(), result.getComponent().getClassName());
        assertEquals(render.lastRenderedPath, result.getStringExtra("EXTRA_VIDEO_OUTPUT"));
        // The result screen gets the output's real length, which the app reads through its FileProvider URI.
        long length = Math.round(RenderFixture.duration(new File(render.lastRenderedPath)) * 1000);
        System.out.println("EXTRA_VIDEO_DURATION: " + result.getIntExtra("EXTRA_VIDEO_DURATION", -1));
        assertEquals(length, result.getIntExtra("EXTRA_VIDEO_DURATION", -1));
    }

    @Test
    public void theRangeDoesNotGoUnderOneSecond() throws Exception {
        TrimVideoActivity screen = open(RenderFixture.pick(TrimVideoActivity.class, RenderFixture.video("clip.mp4", 6, true)));
        VideoTrimView bar = screen.getBinding().videoSeekBarTrim.trimView;
        // Drags the right arrow onto the left arrow's right edge, asking for a range near zero.
        RenderFixture.drag(bar, bar.arrowRight.hitRect.centerX(), bar.arrowLeft.hitRect.right);
        assertTrue(screen.sliderPosition - screen.seekPositionMs >= 1000);
    }

    /** The trim screen opened with the picker's intent, once its range bar has loaded the video. */
    static TrimVideoActivity open(Intent intent) throws Exception {
        return RenderFixture.open(TrimVideoActivity.class, intent, s -> s.getBinding().videoSeekBarTrim.trimView != null);
    }
}
