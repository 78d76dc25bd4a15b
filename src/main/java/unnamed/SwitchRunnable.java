package unnamed;

import android.os.Handler;

import com.obrinex.compressvideo.screen.mergevideo.MergeVideoActivity;

/**
 * The merge screen's progress updater (kind 17): while playback is on, it moves the seek bar to
 * the position in the joined clips (the lengths of the clips before the current one plus the
 * position in it) and frames the current clip in the strip, then runs again after
 * {@link #INTERVAL_MS}.
 */
public final class SwitchRunnable implements Runnable {
    static final long INTERVAL_MS = 100L;

    private final MergeVideoActivity activity;

    public SwitchRunnable(MergeVideoActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AudioPlayer player = activity.getPlayer();
        int index = player.getCurrentMediaItemIndex();
        long position = player.getCurrentPosition();
        for (int i = 0; i < index && i < activity.selectedVideos.size(); i++) {
            position += ((VideoItem) activity.selectedVideos.get(i)).duration;
        }
        ((VideoCompressBinding) activity.getBinding()).seekbarTimeVideo.setProgress((int) position);
        MergeVideoAdapter adapter = activity.getAdapter();
        if (index != adapter.selectedPosition) {
            adapter.previousPosition = adapter.selectedPosition;
            adapter.selectedPosition = index;
            adapter.notifyItemChanged(adapter.previousPosition);
            adapter.notifyItemChanged(index);
        }
        if (player.getPlayWhenReady()) {
            ((Handler) activity.handlerHolder.getValue()).postDelayed(this, INTERVAL_MS);
        }
    }
}
