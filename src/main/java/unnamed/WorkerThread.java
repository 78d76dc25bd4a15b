package unnamed;

/**
 * A worker thread of NamedThreadFactory running one wrapped task.
 */
public final class WorkerThread extends Thread {
    public WorkerThread(Runnable runnable) {
        super(runnable);
    }
}
