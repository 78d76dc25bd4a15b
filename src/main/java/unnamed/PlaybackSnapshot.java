package unnamed;

import androidx.media3.common.Timeline;

/**
 * Renamed media3 PlaybackInfo: the timeline being played, the period playing in it, the position
 * that was asked for and the current position.
 */
public class PlaybackSnapshot {
    public Timeline timeline;
    public PeriodKey periodKey;
    public long requestedPositionUs;
    public long positionUs;
}
