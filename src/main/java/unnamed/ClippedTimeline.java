package unnamed;

/**
 * A {@link ForwardingTimeline} that clips a wrapped {@link Timeline}.
 */
public final class ClippedTimeline extends ForwardingTimeline {

    private static final long TIME_END_OF_SOURCE = Long.MIN_VALUE;
    private static final long TIME_UNSET = -9223372036854775807L;

    public final long startUs;
    public final long endUs;
    public final long durationUs;
    public final boolean isDynamic;

    /**
     * Creates a new clipping timeline that wraps the specified timeline.
     *
     * @param timeline     The timeline to clip. It must have exactly one period.
     * @param startPositionUs The start position to which the timeline should be
     *                     clipped, in microseconds.
     * @param endPositionUs The end position up to which the timeline should be
     *                     clipped, in microseconds. This can be set to {@link #TIME_END_OF_SOURCE}
     *                     to clip no ending.
     * @throws IllegalClippingException If the timeline can't be clipped as requested.
     */
    public ClippedTimeline(Timeline timeline, long startPositionUs, long endPositionUs)
            throws IllegalClippingException {
        super(timeline);
        // There should only be one period.
        if (timeline.getPeriodCount() != 1) {
            throw new IllegalClippingException(0);
        }
        Window window = timeline.getWindow(0, new Window(), 0L);
        startPositionUs = Math.max(0, startPositionUs);
        if (!window.isPlaceholder && startPositionUs != 0 && !window.isSeekable) {
            throw new IllegalClippingException(1);
        }
        long resolvedEndPositionUs =
                endPositionUs == TIME_END_OF_SOURCE ? window.durationUs : Math.max(0, endPositionUs);
        if (window.durationUs != TIME_UNSET) {
            if (resolvedEndPositionUs > window.durationUs) {
                resolvedEndPositionUs = window.durationUs;
            }
            // The start position must not exceed the end position.
            if (startPositionUs > resolvedEndPositionUs) {
                throw new IllegalClippingException(2);
            }
        }
        this.startUs = startPositionUs;
        this.endUs = resolvedEndPositionUs;
        this.durationUs =
                resolvedEndPositionUs == TIME_UNSET
                        ? TIME_UNSET
                        : (resolvedEndPositionUs - startPositionUs);
        this.isDynamic =
                window.isDynamic
                        && (resolvedEndPositionUs == TIME_UNSET
                        || (window.durationUs != TIME_UNSET && resolvedEndPositionUs == window.durationUs));
    }

    @Override
    public final Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
        timeline.getWindow(
                /* windowIndex= */ 0, window, /* defaultPositionProjectionUs= */ 0L);
        window.positionInFirstPeriodUs += startUs;
        window.durationUs = durationUs;
        window.isDynamic = isDynamic;
        if (window.defaultPositionUs != TIME_UNSET) {
            window.defaultPositionUs = Math.max(window.defaultPositionUs, startUs);
            window.defaultPositionUs =
                    endUs == TIME_UNSET ? window.defaultPositionUs : Math.min(window.defaultPositionUs, endUs);
            window.defaultPositionUs -= startUs;
        }
        long startMs = Constants.usToMs(startUs);
        if (window.presentationStartTimeMs != TIME_UNSET) {
            window.presentationStartTimeMs += startMs;
        }
        if (window.windowStartTimeMs != TIME_UNSET) {
            window.windowStartTimeMs += startMs;
        }
        return window;
    }

    @Override
    public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
        timeline.getPeriod(/* periodIndex= */ 0, period, setIds);
        long positionInClippedWindowUs = period.positionInWindowUs - startUs;
        long periodDurationUs =
                durationUs != TIME_UNSET ? durationUs - positionInClippedWindowUs : TIME_UNSET;
        period.set(
                period.id,
                period.uid,
                /* windowIndex= */ 0,
                /* durationUs= */ periodDurationUs,
                positionInClippedWindowUs,
                false);
        return period;
    }
}
