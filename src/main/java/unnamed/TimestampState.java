package unnamed;

/** A state that keeps the reference clock's time ({@link ReferenceClock}) and refreshes on it. */
public abstract class TimestampState {
    /** The clock time in microseconds, or -9223372036854775807 (unset) before the clock is set. */
    public long timestampUs;

    public abstract void refresh(boolean force);
}
