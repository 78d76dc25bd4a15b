/*
 * Tests the speed screen under Robolectric with RenderFixture. One test starts at the home tile,
 * drags the speed bar to its far end, confirms the watermark dialog and renders. It checks the
 * output lasts half of the clip. The other opens the screen directly on an MP3 and checks that the
 * audio player is shown.
 */
package com.obrinex.compressvideo.screen.fastvideo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.test.core.app.ApplicationProvider;

import com.obrinex.compressvideo.service.RenderFixture;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.VideoViewBinding;
import unnamed.WatermarkDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FastVideoActivityTest {
    @Test
    public void twiceTheSpeedGivesHalfTheDuration() throws Exception {
        RenderFixture.video("clip.mp4", 6, true);
        FastVideoActivity screen = RenderFixture.open(FastVideoActivity.class,
                RenderFixture.fromStart(b -> b.llFastVideo, 1, FastVideoActivity.class), s -> true);
        VideoViewBinding binding = (VideoViewBinding) screen.getBinding();

        SeekBar speed = binding.seekBarSpeed;
        // A down and an up at the bar's last pixel, at half its height, set the greatest speed,
        // which the test takes as twice the normal speed.
        long t = SystemClock.uptimeMillis();
        float end = speed.getWidth() - 1f, y = speed.getHeight() / 2f;
        speed.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, end, y, 0));
        speed.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, end, y, 0));
        binding.btnNext.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((WatermarkDialog) ShadowDialog.getLatestDialog()).binding.continueText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        File output = new File(RenderFixture.render(screen).lastRenderedPath);

        // 3.0 s is half the clip's length.
        assertEquals(3.0, RenderFixture.duration(output), 0.15);
    }

    /** An MP3 opens the audio layout, whose post-layout step re-constrains the root. */
    @Test
    public void anMp3OpensTheAudioPlayer() throws Exception {
        // The tone is placed beside the clip that RenderFixture creates.
        File mp3 = new File(RenderFixture.video("clip.mp4", 1, true).getParentFile(), "tone.mp3");
        // lavfi's sine source makes a 3-second tone.
        new ProcessBuilder("ffmpeg", "-y", "-f", "lavfi", "-i", "sine=d=3", mp3.getPath()).inheritIO().start().waitFor();
        // The intent is built directly with the MP3's path and its duration of 3000 ms.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), FastVideoActivity.class)
                .putExtra("EXTRA_VIDEO_PATH", mp3.getPath()).putExtra("EXTRA_VIDEO_DURATION", 3000);
        FastVideoActivity screen = RenderFixture.open(FastVideoActivity.class, intent, s -> true);

        assertEquals(View.VISIBLE, ((VideoViewBinding) screen.getBinding()).layoutMusicPlayer.getVisibility());
    }
}
