package unnamed;

/** media3's DASH segment index: the segments of a period, their numbers, times and ranges. */
public interface SegmentLookup {
    boolean isFixed();

    long firstIndex();

    long countFor(long periodDurationUs);

    long availableCountFor(long periodDurationUs, long nowUnixTimeUs);

    long firstAvailableIndex(long periodDurationUs, long nowUnixTimeUs);

    long nextAvailableTime(long periodDurationUs, long nowUnixTimeUs);

    long indexAt(long timeUs, long periodDurationUs);

    long startTimeOf(long segmentNum);

    long durationOf(long segmentNum, long periodDurationUs);

    SegmentRange rangeAt(long segmentNum);
}
