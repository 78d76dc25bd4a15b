package unnamed;

public final class DurationProvider extends bs0 {
    public final MediaSourceState source;

    public DurationProvider(MediaSourceState source, SeekTable delegate) {
        super(delegate);
        this.source = source;
    }

    @Override
    public final long getDurationUs() {
        return this.source.durationUs;
    }
}
