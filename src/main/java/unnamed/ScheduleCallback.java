package unnamed;

/** Told when scheduling an event finished; kind tells which callback this is. */
public final class ScheduleCallback {
    public final int kind;

    public ScheduleCallback(int kind) {
        this.kind = kind;
    }
}
