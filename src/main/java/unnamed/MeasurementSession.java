package unnamed;

/** An ad measurement session started from a page; finish ends it. */
public interface MeasurementSession {
    void finish();
}
