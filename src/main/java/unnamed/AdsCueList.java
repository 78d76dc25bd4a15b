package unnamed;

import java.util.List;

/** The ads SDK's copy of {@link TimedCueList}. */
public final class AdsCueList extends TimedCueList {
    public AdsCueList(List cues, long startTimeUs, long durationUs) {
        super(cues, startTimeUs, durationUs);
    }
}
