package unnamed;

/** Playback statistics kept by the analytics listener: dropped and skipped buffers, status, load type. */
public final class PlaybackMetrics {
    public int droppedTotal;
    public int skippedTotal;
    public PlaybackStatus currentStatus;
    public int loadDataType;
}
