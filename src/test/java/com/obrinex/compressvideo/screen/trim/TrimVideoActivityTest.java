package com.obrinex.compressvideo.screen.trim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.test.core.app.ApplicationProvider;

import com.obrinex.compressvideo.screen.render.RenderActivity;
import com.obrinex.compressvideo.service.RenderFixture;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.VideoTrimView;
import unnamed.WatermarkDialog;

@RunWith(RobolectricTestRunner.class)
public class TrimVideoActivityTest {
    @Test
    public void trimOfTheChosenRangeGivesAFileOfThatLength() throws Exception {
        TrimVideoActivity screen = open(RenderFixture.video("clip.mp4", 6, true));
        VideoTrimView bar = screen.getBinding().videoSeekBarTrim.trimView;
        drag(bar, bar.arrowLeft.hitRect.centerX(), at(bar, 1000));
        drag(bar, bar.arrowRight.hitRect.centerX(), at(bar, 4000));
        assertEquals(3000, screen.sliderPosition - screen.seekPositionMs);

        screen.getBinding().btnNext.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((WatermarkDialog) ShadowDialog.getLatestDialog()).binding.continueText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RenderActivity render = RenderFixture.render(screen);

        assertEquals(3.0, RenderFixture.duration(new File(render.lastRenderedPath)), 0.15);
    }

    @Test
    public void theRangeDoesNotGoUnderOneSecond() throws Exception {
        TrimVideoActivity screen = open(RenderFixture.video("clip.mp4", 6, true));
        VideoTrimView bar = screen.getBinding().videoSeekBarTrim.trimView;
        drag(bar, bar.arrowRight.hitRect.centerX(), bar.arrowLeft.hitRect.right);
        assertTrue(screen.sliderPosition - screen.seekPositionMs >= 1000);
    }

    /** The trim screen as the picker opens it, once its range bar has loaded the video. */
    static TrimVideoActivity open(File video) throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TrimVideoActivity.class);
        intent.putExtra("EXTRA_VIDEO_PATH", video.getPath());
        intent.putExtra("EXTRA_VIDEO_NAME", "clip");
        intent.putExtra("EXTRA_VIDEO_WIDTH", 320);
        intent.putExtra("EXTRA_VIDEO_HEIGHT", 240);
        intent.putExtra("EXTRA_VIDEO_DURATION", 6000);
        TrimVideoActivity screen = Robolectric.buildActivity(TrimVideoActivity.class, intent).setup().get();
        for (int i = 0; i < 50 && screen.getBinding().videoSeekBarTrim.trimView == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** x of the given time on the bar's frame strip. */
    static float at(VideoTrimView bar, int ms) {
        return bar.getStartPosition() + bar.getFrameBarWidth() * ms / bar.getMaxDuration();
    }

    static void drag(VideoTrimView bar, float from, float to) {
        long t = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, to, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, to, y, 0));
    }
}
