package unnamed;

/** Renamed serial executor: runs its tasks one at a time, starting the next when one ends. */
public interface SerialTaskQueue {
    void scheduleNext();
}
