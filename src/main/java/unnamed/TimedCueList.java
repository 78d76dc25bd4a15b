package unnamed;

import java.util.List;

/** Cues shown together from a start time for a duration (media3's CuesWithTiming); times in microseconds. */
public class TimedCueList {
    public final List cues;
    public final long startTimeUs;
    public final long durationUs;

    public TimedCueList(List cues, long startTimeUs, long durationUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
    }
}
