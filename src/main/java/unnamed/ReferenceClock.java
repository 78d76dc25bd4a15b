package unnamed;

/** A process-wide reference time: set once known; read under {@link #LOCK}. */
public final class ReferenceClock {
    public static final Object LOCK = new Object();
    public static boolean isSet;
    public static long valueUs;

    private ReferenceClock() {
    }
}
