package unnamed;

import java.util.concurrent.Executor;

/**
 * Renamed WorkManager SettableFuture as ConstraintTrackingWorker holds it: its current value
 * (a FutureCancellation once cancelled) and the listeners run when it completes.
 */
public abstract class Completer implements ResultFuture {
    public volatile Object value;

    public abstract boolean setException(Throwable error);

    public abstract void addListener(Runnable listener, Executor executor);
}
