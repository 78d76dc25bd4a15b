package unnamed;

/** Given the reference of an engine that is no longer used, releases it. */
public interface ReleaseListener {
    void consume(Object reference);
}
