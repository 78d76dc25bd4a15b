package unnamed;

import androidx.media3.common.Timeline;
import java.util.List;

/**
 * Renamed media3 ExoPlayerImpl, as its playback-info update handler (TaskRunnable 18) reads it:
 * the operations still to be acknowledged, the discontinuity and play-when-ready reasons carried
 * over between updates, the masked window and position, and the playlist's source holders.
 */
public abstract class PlayerImpl {
    public int pendingOperationAcks;
    public boolean pendingDiscontinuity;
    public int pendingDiscontinuityReason;
    public int pendingPlayWhenReadyReason;
    public PlaybackSnapshot playbackInfo;
    public int maskingWindowIndex;
    public long maskingPositionMs;
    public final List<SourceHolder> sourceHolders;
    public final Timeline.Period period = new Timeline.Period();

    protected PlayerImpl(List<SourceHolder> sourceHolders) {
        this.sourceHolders = sourceHolders;
    }

    /** Publishes the new playback info to the listeners. */
    public abstract void updatePlaybackInfo(PlaybackSnapshot playbackInfo, int timelineChangeReason,
            int playWhenReadyChangeReason, boolean positionDiscontinuity, int discontinuityReason,
            long discontinuityWindowStartPositionUs, int oldMaskingMediaItemIndex, boolean repeatCurrentMediaItem);
}
