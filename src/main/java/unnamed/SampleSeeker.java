package unnamed;

/** Seeks in a stream of samples at a fixed rate: its sample rate and sample count. */
public final class SampleSeeker {
    public final long sampleRate;
    public final long sampleCount;

    public SampleSeeker(long sampleRate, long sampleCount) {
        this.sampleRate = sampleRate;
        this.sampleCount = sampleCount;
    }
}
