package unnamed;

/** The byte range of one DASH segment. */
public final class SegmentRange {
}
