package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Renamed WorkManager ConstraintTracker: the value it tracks now and its listeners, under its
 * lock; it tracks the system state while it has listeners.
 */
public abstract class ConstraintTracker {
    public final Object lock = new Object();
    public final Set listeners = new LinkedHashSet();
    public Object currentValue;

    public abstract Object readState();

    public abstract void startTracking();

    public abstract void stopTracking();

    /** Removes a listener; the last one removed stops the tracking. */
    public void removeListener(Object listener) {
        synchronized (lock) {
            if (listeners.remove(listener) && listeners.isEmpty()) {
                stopTracking();
            }
        }
    }
}
