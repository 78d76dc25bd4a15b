/*
 * Immutable holder for a count, a timestamp and an enabled flag, all set once in the constructor.
 */
package unnamed;

public final class ScheduleState {
    public final long timestamp;
    public final boolean enabled;
    public final int count;

    public ScheduleState(int count, long timestamp, boolean enabled) {
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.count = count;
    }
}
