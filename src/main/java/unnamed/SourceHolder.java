package unnamed;

import androidx.media3.common.Timeline;

/** Renamed media3 MediaSourceList holder: the timeline its source last reported. */
public class SourceHolder {
    public Timeline timeline;
}
