/*
 * One SeekBar listener shared by three screens and chosen by variant: 0 drives FastVideoActivity,
 * 13 drives PreviewActivity2, and any other value drives MergeVideoActivity. target is cast to the
 * screen the variant names, so a mismatched pair throws ClassCastException on the first event.
 * Progress changes act only on user drags; the merge screen also pauses when a drag starts, and
 * the fast and merge screens log an event when it ends.
 */
package unnamed;

import android.widget.SeekBar;
import androidx.media3.common.PlaybackParameters;

import com.obrinex.compressvideo.screen.fastvideo.FastVideoActivity;
import com.obrinex.compressvideo.screen.mergevideo.MergeVideoActivity;
import com.obrinex.compressvideo.screen.preview.PreviewActivity2;

public final class SeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int variant;
    public final BaseActivity target;

    public SeekListener(BaseActivity target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    private final void updateSeekTime(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        long endTime;
        switch (this.variant) {
            case 0:
                FastVideoActivity fastVideoActivity = (FastVideoActivity) this.target;
                if (fromUser) {
                    // Progress is a speed step: 0, 1 and 2 set 1.2x, 1.5x and 2.0x and store the
                    // matching option in speedIndex; any other value leaves the speed unchanged.
                    if (progress == 0) {
                        int defaultValue = FastVideoActivity.DEFAULT_ZERO;
                        fastVideoActivity.getPlayer().setPlaybackParameters(new PlaybackParameters(1.2f));
                        fastVideoActivity.speedIndex = fastVideoActivity.speedOptionX12;
                        return;
                    }
                    if (progress == 1) {
                        int defaultValue = FastVideoActivity.DEFAULT_ZERO;
                        fastVideoActivity.getPlayer().setPlaybackParameters(new PlaybackParameters(1.5f));
                        fastVideoActivity.speedIndex = fastVideoActivity.speedOptionX15;
                        return;
                    }
                    if (progress == 2) {
                        int defaultValue = FastVideoActivity.DEFAULT_ZERO;
                        fastVideoActivity.getPlayer().setPlaybackParameters(new PlaybackParameters(2.0f));
                        fastVideoActivity.speedIndex = fastVideoActivity.speedOptionX20;
                        return;
                    }
                    return;
                }
                return;
            case 13: {
                // The result screen's MP3 bar: a drag moves playback there (ms) and the time label.
                PreviewActivity2 previewActivity = (PreviewActivity2) this.target;
                // The null check makes drags before a player exists do nothing.
                if (fromUser && previewActivity.player != null) {
                    previewActivity.player.seekTo(progress);
                    // Integer division truncates, so 65400 ms is shown as 65 seconds.
                    previewActivity.getBinding().tvCurrentTime.setText(TimeFormatUtil.formatSeconds(progress / 1000L));
                }
                return;
            }
            default:
                MergeVideoActivity mergeVideoActivity = (MergeVideoActivity) this.target;
                seekBar.getClass();
                if (fromUser) {
                    int size = mergeVideoActivity.selectedVideos.size();
                    long elapsed = 0;
                    int index = 0;
                    // Find the video that contains the selected overall position
                    while (true) {
                        // Example with durations 3000 and 5000 ms and progress 4000: the first
                        // end, 3000, is not above 4000, so elapsed becomes 3000; the second end,
                        // 8000, is above it, so index 1 is chosen. Progress at or past the summed
                        // durations, or an empty list, returns without seeking.
                        if (index < size) {
                            long duration = ((VideoItem) mergeVideoActivity.selectedVideos.get(index)).duration;
                            long position = progress;
                            endTime = duration + elapsed;
                            if (position < endTime) {
                                break;
                            }
                            elapsed = endTime;
                            index++;
                        } else {
                            return;
                        }
                    }
                    // Offset inside the chosen item, 1000 ms in the example; the same index is
                    // used for the player and for selectedVideos, so both are treated as sharing
                    // one order.
                    long positionInItem = progress - elapsed;
                    mergeVideoActivity.getPlayer().seekTo(index, positionInItem);
                    MergeVideoAdapter adapter = mergeVideoActivity.getAdapter();
                    int previous = adapter.selectedPosition;
                    // Only when the item changes: the old row is stored in previousPosition and
                    // both the old and the new rows are redrawn.
                    if (index != previous) {
                        adapter.previousPosition = previous;
                        adapter.selectedPosition = index;
                        adapter.notifyItemChanged(previous);
                        adapter.notifyItemChanged(adapter.selectedPosition);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.variant) {
            case 0:
            case 13:
                return;
            default:
                seekBar.getClass();
                MergeVideoActivity mergeVideoActivity = (MergeVideoActivity) this.target;
                int i = MergeVideoActivity.DEFAULT_FLAG;
                // The merge screen pauses as soon as a drag begins; the other two variants do
                // nothing here.
                mergeVideoActivity.pausePlayback();
                return;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.variant) {
            case 0:
                FastVideoActivity fastVideoActivity = (FastVideoActivity) this.target;
                fastVideoActivity.logEvent("FastScr_Slider_Clicked");
                return;
            case 13:
                return;
            default:
                seekBar.getClass();
                ((MergeVideoActivity) this.target).logEvent("MergeScr_Slider_Clicked");
                return;
        }
    }
}
