package unnamed;

import androidx.media3.extractor.SeekMap;

/**
 * Renamed media3 ProgressiveMediaPeriod as its seek-map callback sees it (TaskRunnable's default
 * kind): the seek map and duration it settles on, whether it is live and its data type, the
 * listener told of the source info, and preparation.
 */
public abstract class ProgressivePeriod {
    public Object metadataHeaders;
    public SeekMap seekMap;
    public long durationUs;
    public boolean lengthKnown;
    public boolean isLive;
    public int dataType;
    public boolean prepared;
    public Listener listener;

    public abstract void maybeFinishPrepare();

    /** Told of the period's duration, seekability and liveness. */
    public interface Listener {
        void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
    }
}
