package unnamed;

/** Told to re-read the reference clock's time (see {@link ReferenceClock}). */
public interface TimestampListener {
    void refreshTimestamp();
}
