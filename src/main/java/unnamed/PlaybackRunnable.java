package unnamed;

import android.os.Handler;
import android.widget.TextView;

import androidx.media3.common.Player;

import com.obrinex.compressvideo.screen.convertmp3.ConvertToMp3Activity;
import com.obrinex.compressvideo.screen.trim.TrimVideoActivity;
import com.obrinex.compressvideo.screen.trim.videoseekbar.VideoSeekBar;

/**
 * Playback loop of the MP3 (kind 1) and trim (kind 2) screens, run on its own thread while the
 * preview plays. Every {@link #TICK_MS} it moves, on the main thread, the shown range bar's playhead
 * and the elapsed-time label, and keeps playback to what the range keeps: with the range kept (the
 * trim bar shown) it stops at the range's end and goes back to its start; with the range cut out
 * it jumps over the range. The screen ends the loop by interrupting the thread.
 */
public final class PlaybackRunnable implements Runnable {
    static final long TICK_MS = 50L;

    public final int kind;
    public final Object activity;
    /** Whether playback had started when the loop was launched; if not, there is nothing to follow. */
    public final boolean playing;
    private volatile Thread loop;

    public PlaybackRunnable(int kind, Object activity, boolean playing) {
        this.kind = kind;
        this.activity = activity;
        this.playing = playing;
    }

    @Override
    public void run() {
        if (!playing) {
            return;
        }
        loop = Thread.currentThread();
        Handler handler = kind == 2 ? ((TrimVideoActivity) activity).mainHandler : ((ConvertToMp3Activity) activity).handler;
        while (!loop.isInterrupted()) {
            handler.post(this::tick);
            try {
                Thread.sleep(TICK_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private void tick() {
        // A tick posted just before the screen stopped the loop is dropped.
        if (loop.isInterrupted()) {
            return;
        }
        if (kind == 2) {
            TrimVideoActivity screen = (TrimVideoActivity) activity;
            TrimActivityBinding binding = (TrimActivityBinding) screen.getBinding();
            boolean keepRange = screen.isPreviewVisible();
            long position = follow(screen.getMediaPlayer(), screen.seekPositionMs, screen.sliderPosition, keepRange,
                    keepRange ? binding.videoSeekBarTrim : binding.videoSeekBarCut, binding.txtTime);
            if (position < 0) {
                screen.stopPlayback();
                screen.resumeSeek();
            }
        } else {
            ConvertToMp3Activity screen = (ConvertToMp3Activity) activity;
            if (screen.player == null) {
                return;
            }
            TrimActivityBinding binding = (TrimActivityBinding) screen.getBinding();
            boolean keepRange = screen.isPreviewVisible();
            long position = follow(screen.player, screen.startPositionMs, screen.sliderPosition, keepRange,
                    keepRange ? binding.videoSeekBarTrim : binding.videoSeekBarCut, binding.txtTime);
            if (position < 0) {
                screen.pausePlayback();
                screen.restorePlaybackPosition();
            }
        }
    }

    /**
     * Follows one tick of playback: skips a cut-out range, moves the playhead and the elapsed time
     * (time kept so far) label. Returns the position, or -1 when playback has to stop.
     */
    private static long follow(AudioPlayer player, long start, long end, boolean keepRange, VideoSeekBar bar, TextView elapsedText) {
        long position = player.getCurrentPosition();
        long elapsed;
        if (keepRange) {
            if (position >= end) {
                return -1L;
            }
            elapsed = Math.max(0L, position - start);
        } else {
            if (position >= start && position < end) {
                player.seekTo(end);
                position = end;
            }
            if (player.getPlaybackState() == Player.STATE_ENDED) {
                return -1L;
            }
            elapsed = position < start ? position : position - (end - start);
        }
        VideoTrimView view = bar.getSeekBarView();
        if (view != null) {
            view.setCurrentPosition(position);
        }
        elapsedText.setText(TimeFormatUtil.formatMillis((int) elapsed));
        return position;
    }
}
