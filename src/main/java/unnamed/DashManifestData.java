package unnamed;

import android.net.Uri;

import java.util.List;

/**
 * A loaded DASH manifest: whether it is dynamic, when it was published, where it was moved to,
 * its UTC timing element and its periods.
 */
public final class DashManifestData {
    public final boolean dynamic;
    public final long publishTimeMs;
    public final Uri location;
    public final UtcTimingElement utcTiming;
    public final List periods;

    public DashManifestData(boolean dynamic, long publishTimeMs, Uri location, UtcTimingElement utcTiming, List periods) {
        this.dynamic = dynamic;
        this.publishTimeMs = publishTimeMs;
        this.location = location;
        this.utcTiming = utcTiming;
        this.periods = periods;
    }

    public Period getPeriod(int index) {
        return (Period) periods.get(index);
    }

    /** A period of the presentation and its start time. */
    public static final class Period {
        public final long startMs;

        public Period(long startMs) {
            this.startMs = startMs;
        }
    }
}
