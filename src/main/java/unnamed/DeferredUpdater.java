package unnamed;

/** An updater whose pending updates are applied at once by flush (MultiTaskRunnable kind 9). */
public abstract class DeferredUpdater {
    public abstract void flushPending();

    public static void flush(DeferredUpdater updater) {
        updater.flushPending();
    }
}
