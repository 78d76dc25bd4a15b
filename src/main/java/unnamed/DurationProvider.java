package unnamed;

import androidx.media3.extractor.ForwardingSeekMap;
import androidx.media3.extractor.SeekMap;

/** A seek map that reports the duration its progressive period already knows. */
public final class DurationProvider extends ForwardingSeekMap {
    public final ProgressivePeriod period;

    public DurationProvider(ProgressivePeriod period, SeekMap seekMap) {
        super(seekMap);
        this.period = period;
    }

    @Override
    public long getDurationUs() {
        return period.durationUs;
    }
}
