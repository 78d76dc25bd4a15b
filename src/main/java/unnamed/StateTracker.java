package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A tracker of one device state (WorkManager's constraint tracker role of DeferredAction): the
 * listeners registered under its lock; tracking stops when the last one is removed.
 */
public abstract class StateTracker {
    public final Object lock = new Object();
    public final Set<Object> listeners = new LinkedHashSet<>();

    public abstract void stopTracking();
}
