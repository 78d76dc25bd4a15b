package unnamed;

import android.os.Process;
import android.os.StrictMode;

/**
 * A task of NamedThreadFactory's worker threads (kind 5): runs at background priority (one step
 * more favourable), with network use forbidden when preventNetworkOperations is set.
 */
public final class WrappedRunnable implements Runnable {
    public final NamedThreadFactory factory;
    public final Runnable runnable;
    public final int kind;
    public final boolean preventNetworkOperations;

    public WrappedRunnable(NamedThreadFactory factory, Runnable runnable, int kind, boolean preventNetworkOperations) {
        this.factory = factory;
        this.runnable = runnable;
        this.kind = kind;
        this.preventNetworkOperations = preventNetworkOperations;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND + Process.THREAD_PRIORITY_MORE_FAVORABLE);
        if (preventNetworkOperations) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
        }
        runnable.run();
    }
}
