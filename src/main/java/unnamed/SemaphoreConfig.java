/*
 * Shared constants for a semaphore: four named marker tokens, and two sizes read from system
 * properties.
 */
package unnamed;

public abstract class SemaphoreConfig {
    public static final MarkerToken BROKEN;
    public static final MarkerToken CANCELLED;
    public static final int MAX_SPIN_CYCLES;
    public static final MarkerToken PERMIT;
    public static final int SEGMENT_SIZE;
    public static final MarkerToken TAKEN;

    static {
        // Both sizes are static finals fixed when the class initializes, so changing the
        // properties later has no effect.
        MAX_SPIN_CYCLES = CommonUtils.readSystemProperty("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 12);
        PERMIT = new MarkerToken("PERMIT", 2);
        TAKEN = new MarkerToken("TAKEN", 2);
        BROKEN = new MarkerToken("BROKEN", 2);
        CANCELLED = new MarkerToken("CANCELLED", 2);
        SEGMENT_SIZE = CommonUtils.readSystemProperty("kotlinx.coroutines.semaphore.segmentSize", 16, 12);
    }
}
