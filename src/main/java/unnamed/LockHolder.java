package unnamed;

/** Holds the lock its listeners are called under. */
public final class LockHolder {
    public final Object lock = new Object();
}
