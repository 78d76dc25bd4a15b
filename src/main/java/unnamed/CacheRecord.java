package unnamed;

/** Base of the binary-search seekers (media3's BinarySearchSeeker role). */
public abstract class CacheRecord {
    public CacheRecord(RecordMapper mapper, RecordSeeker seeker, long duration, long startTime,
            long endTime, long startPosition, long endPosition, int range) {
    }
}
