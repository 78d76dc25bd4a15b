/*
 * Forwards every SeekableMap call unchanged to a wrapped map; subclasses may override
 * getSeekPoints or getDurationUs, while isSeekable stays final.
 */
package unnamed;

public abstract class ForwardingSeekMap implements SeekableMap {
    public final SeekableMap delegate;

    public ForwardingSeekMap(SeekableMap delegate) {
        this.delegate = delegate;
    }

    @Override // unnamed.SeekableMap
    public final boolean isSeekable() {
        return this.delegate.isSeekable();
    }

    @Override // unnamed.SeekableMap
    public SeekPointPair getSeekPoints(long timeUs) {
        return this.delegate.getSeekPoints(timeUs);
    }

    @Override // unnamed.SeekableMap
    public long getDurationUs() {
        return this.delegate.getDurationUs();
    }
}
