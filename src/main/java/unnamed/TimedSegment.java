/*
 * Immutable value that pairs a SegmentSource with two long bounds; the constructor does not check
 * that start comes before end.
 */
package unnamed;

public final class TimedSegment {
    public final SegmentSource source;
    public final long startMs;
    public final long endMs;

    public TimedSegment(SegmentSource source, long startMs, long endMs) {
        this.source = source;
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
