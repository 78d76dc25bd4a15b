package unnamed;

/** Renamed androidx TraceCompat state: the trace level read around emoji font loading. */
public final class TraceState {
    public static int level;

    private TraceState() {
    }
}
