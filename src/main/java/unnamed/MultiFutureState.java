/*
 * Holds the volatile state of an aggregate future and chooses an atomic helper once, when the
 * class loads.
 */
package unnamed;

import java.util.Set;
import java.util.logging.Level;

public abstract class MultiFutureState extends ng5 {
    public static final nj4 logger = new nj4(1, MultiFutureState.class);
    public static final p50 atomicHelper;

    static {
        p50 helper;
        Throwable th = null;
        // If building the preferred helper throws, the fallback helper is used instead and the
        // error is logged as severe only after the assignment, so class loading still completes.
        try {
            helper = new eh5();
        } catch (Throwable e) {
            th = e;
            helper = new fh5();
        }
        atomicHelper = helper;
        if (th != null) {
            logger.a().logp(Level.SEVERE, "com.google.common.util.concurrent.AggregateFutureState", "<clinit>", "SafeAtomicHelper is broken!", th);
        }
    }
    public volatile Set seenExceptions;
    public volatile int remaining;
}
