/*
 * Listens for player state changes on one of three video screens, chosen by variant, and casts the
 * stored activity to that screen's type. On the compress and fast screens, STATE_READY (3) with
 * the player paused passes the play image to BundleUtils.show. STATE_ENDED (4) rewinds to zero and
 * clears playWhenReady. The merge screen reacts only to STATE_ENDED: it returns to the start of
 * the first item and resets the list selection and the controls.
 */
package unnamed;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.common.Player;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.screen.compress.CompressVideoActivity;
import com.obrinex.compressvideo.screen.fastvideo.FastVideoActivity;
import com.obrinex.compressvideo.screen.mergevideo.MergeVideoActivity;

// Reacts to player state changes for the compress (0), fast (1) and merge (other) screens.
public final class PlaybackStateHandler implements Player.Listener {
    public final int variant;
    public final BaseActivity host;

    public PlaybackStateHandler(BaseActivity host, int i) {
        this.variant = i;
        this.host = host;
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        switch (this.variant) {
            case 0:
                CompressVideoActivity compressActivity = (CompressVideoActivity) this.host;
                // Other states, such as idle or buffering, change nothing here.
                if (i != 3) {
                    if (i == 4) {
                        compressActivity.getPlayer().seekTo(0L);
                        // Clearing playWhenReady keeps the rewound player paused instead of
                        // letting it start over.
                        compressActivity.getPlayer().setPlayWhenReady(false);
                        return;
                    }
                    return;
                } else if (!compressActivity.getPlayer().isPlaying()) {
                    BundleUtils.show(((CompressVideoBinding) compressActivity.getBinding()).imgPlay);
                    return;
                } else {
                    return;
                }
            case 1:
                FastVideoActivity fastActivity = (FastVideoActivity) this.host;
                if (i != 3) {
                    if (i == 4) {
                        fastActivity.getPlayer().seekTo(0L);
                        fastActivity.getPlayer().setPlayWhenReady(false);
                        return;
                    }
                    return;
                } else if (!fastActivity.getPlayer().isPlaying()) {
                    BundleUtils.show(((VideoViewBinding) fastActivity.getBinding()).imgPlay);
                    return;
                } else {
                    return;
                }
            default:
                MergeVideoActivity mergeActivity = (MergeVideoActivity) this.host;
                if (i == 4) {
                    // seekTo(0, 0L) targets the first media item at time zero, not just the start
                    // of the current item.
                    mergeActivity.getPlayer().seekTo(0, 0L);
                    mergeActivity.getPlayer().setPlayWhenReady(false);
                    // Move the selection back to the first item and redraw both affected rows.
                    MergeVideoAdapter adapter = mergeActivity.getAdapter();
                    // previousPosition must be saved before selectedPosition changes. For example,
                    // with item 2 selected, rows 0 and 2 are redrawn; if item 0 was already
                    // selected, row 0 is notified twice.
                    adapter.previousPosition = adapter.selectedPosition;
                    adapter.selectedPosition = 0;
                    adapter.notifyItemChanged(0);
                    adapter.notifyItemChanged(adapter.previousPosition);
                    ((VideoCompressBinding) mergeActivity.getBinding()).imgPlay.setImageResource(R.drawable.ic_play_round);
                    // Together with the play button's image reset just before, the centre play
                    // image goes to BundleUtils.show and the seek bar is set back to 0 to match
                    // the rewound player.
                    BundleUtils.show(((VideoCompressBinding) mergeActivity.getBinding()).imgPlayCenter);
                    ((VideoCompressBinding) mergeActivity.getBinding()).seekbarTimeVideo.setProgress(0);
                    return;
                }
                return;
        }
    }
}
