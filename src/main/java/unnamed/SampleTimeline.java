package unnamed;

/** Sample rate and sample count of a stream of fixed-rate samples. */
public final class SampleTimeline {
    public final long sampleRate;
    public final long sampleCount;

    public SampleTimeline(long sampleRate, long sampleCount) {
        this.sampleRate = sampleRate;
        this.sampleCount = sampleCount;
    }
}
