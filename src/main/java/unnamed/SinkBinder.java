package unnamed;

/** Binds a config sink to a request with the given flags (MultiTaskHandler's bindSink role). */
public interface SinkBinder {
    void bindSink(Object source, EventFlags flags);
}
