package unnamed;

/** Renamed datatransport SynchronizationGuard.CriticalSection: work run under the store's guard. */
public interface CriticalSection {
    Object applyPendingUpdates();
}
