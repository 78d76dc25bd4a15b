package unnamed;

/** Adapts a config sink's binding to the given flags and options. */
public final class SinkAdapter {
    public final EventFlags flags;
    public final Object options;

    public SinkAdapter(EventFlags flags, Object options) {
        this.flags = flags;
        this.options = options;
    }
}
