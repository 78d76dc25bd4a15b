package unnamed;

/** What a {@link TimedSegment} is cut from (a library role). */
public interface SegmentSource {
}
