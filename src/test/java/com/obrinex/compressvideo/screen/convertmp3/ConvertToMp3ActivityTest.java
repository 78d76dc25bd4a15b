/*
 * Converts part of a clip to MP3 and checks the result. The test starts at the home tile, moves
 * the trim handles to 2.0 s and 4.5 s, taps Next and renders. The output must lie under Music, be
 * MP3 and last 2.5 s within 0.15 s.
 */
package com.obrinex.compressvideo.screen.convertmp3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obrinex.compressvideo.screen.render.RenderActivity;
import com.obrinex.compressvideo.service.RenderFixture;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.TrimActivityBinding;
import unnamed.VideoTrimView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConvertToMp3ActivityTest {
    @Test
    public void anMp3OfTheChosenRangeHasThatLength() throws Exception {
        RenderFixture.video("clip.mp4", 6, true);
        ConvertToMp3Activity screen = RenderFixture.open(ConvertToMp3Activity.class,
                RenderFixture.fromStart(b -> b.llConvertAudio, 1, ConvertToMp3Activity.class), s -> bar(s) != null);
        VideoTrimView bar = bar(screen);
        // Each handle is dragged from its hit area's centre to the bar position for 2000 ms and
        // 4500 ms, which leaves a 2500 ms range.
        RenderFixture.drag(bar, bar.arrowLeft.hitRect.centerX(), RenderFixture.at(bar, 2000));
        RenderFixture.drag(bar, bar.arrowRight.hitRect.centerX(), RenderFixture.at(bar, 4500));

        ((TrimActivityBinding) screen.getBinding()).btnNext.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        File mp3 = new File(RenderFixture.render(screen).lastRenderedPath);

        assertTrue(mp3.getPath().contains("/Music/"));
        assertEquals("mp3 mp3", RenderFixture.format(mp3));
        assertEquals(2.5, RenderFixture.duration(mp3), 0.15);
    }

    /**
     * The trim view inside the screen's seek bar, or null before it is built.
     */
    static VideoTrimView bar(ConvertToMp3Activity screen) {
        return ((TrimActivityBinding) screen.getBinding()).videoSeekBarTrim.trimView;
    }
}
