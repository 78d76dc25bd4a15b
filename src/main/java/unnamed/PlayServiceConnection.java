package unnamed;

import android.os.Handler;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Renamed Play Core service connection: the requests waiting on it, how many were made, its
 * logger and the handler requests run on.
 */
public abstract class PlayServiceConnection {
    public final Object lock = new Object();
    public final Set pendingSources = new HashSet();
    public final AtomicInteger connectionCount = new AtomicInteger();
    public PlayCoreLogger logger;

    public abstract Handler getHandler();
}
