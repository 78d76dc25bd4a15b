package unnamed;

/** Maps a time in microseconds to the index of the sample at that time. */
public interface ExtractorInput {
    long getSampleIndex(long timeUs);
}
