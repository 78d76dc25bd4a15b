package unnamed;

/**
 * Renamed media3 ExoPlayerImplInternal.PlaybackInfoUpdate: the new playback snapshot, how many
 * pending operations it acknowledges, and the discontinuity and play-when-ready reasons it
 * carries.
 */
public class PlaybackUpdate {
    public Object snapshot;
    public int operationAcks;
    public boolean hasDiscontinuity;
    public int discontinuityReason;
    public boolean hasPlayWhenReadyReason;
    public int playWhenReadyReason;
}
