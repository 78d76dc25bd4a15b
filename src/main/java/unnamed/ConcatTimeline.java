package unnamed;

import androidx.media3.common.Timeline;

/** Renamed media3 playlist timeline: the child timelines of the playlist's sources, in order. */
public abstract class ConcatTimeline extends Timeline {
    public Timeline[] timelines;
}
