package unnamed;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/** A lock guarding writes to one cache key, with the number of threads waiting on it. */
public final class CacheLock {
    public final Lock lock = new ReentrantLock();
    public int interestedThreads;
}
