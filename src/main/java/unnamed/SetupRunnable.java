package unnamed;

import com.obrinex.compressvideo.screen.fastvideo.FastVideoActivity;

/**
 * Progress updater of the speed screen's audio player (for an .mp3): every {@link #INTERVAL_MS} on
 * the screen's handler it moves the seek bar and the elapsed-time label to the playback position,
 * except while the user drags the bar. The screen stops it by clearing its handler.
 */
public final class SetupRunnable implements Runnable {
    static final long INTERVAL_MS = 200L;

    public final FastVideoActivity activity;

    public SetupRunnable(FastVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isSeeking) {
            long position = activity.getPlayer().getCurrentPosition();
            VideoViewBinding binding = (VideoViewBinding) activity.getBinding();
            binding.progressVidTime.setProgress((float) position);
            binding.txtTimeCurrent.setText(TimeFormatUtil.formatSeconds(position / 1000L));
        }
        if (activity.handler != null) {
            activity.handler.postDelayed(this, INTERVAL_MS);
        }
    }
}
