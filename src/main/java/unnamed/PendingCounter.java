package unnamed;

/**
 * A countdown of pending parts under a lock: reaching zero finishes it, going below zero records
 * a failure, and a closed counter ignores further counts.
 */
public abstract class PendingCounter {
    public final Object lock = new Object();
    public boolean closed;
    public long remaining;
    public Throwable failure;

    public abstract void finish();
}
