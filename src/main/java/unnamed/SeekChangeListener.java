package unnamed;

import android.widget.SeekBar;

import com.obrinex.compressvideo.screen.fastvideo.FastVideoActivity;

/**
 * The speed screen's audio seek bar (for an .mp3): while dragged the elapsed-time label follows the
 * thumb and the progress updater ({@link SetupRunnable}) leaves the bar alone; on release playback
 * jumps to the chosen time (ms).
 */
public final class SeekChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final FastVideoActivity activity;

    public SeekChangeListener(FastVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        activity.isSeeking = true;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            ((VideoViewBinding) activity.getBinding()).txtTimeCurrent.setText(TimeFormatUtil.formatSeconds(progress / 1000L));
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        activity.getPlayer().seekTo(seekBar.getProgress());
        activity.isSeeking = false;
    }
}
