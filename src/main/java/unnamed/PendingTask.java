package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Renamed gms task implementation: a task that also runs its completion listeners when it
 * completes (at once for listeners added after completion).
 */
public class PendingTask extends WebViewEvent {
    private final ArrayList<Object[]> listeners = new ArrayList<>();

    public PendingTask addOnCompleteListener(Listener listener) {
        return addOnCompleteListener(Runnable::run, listener);
    }

    public PendingTask addOnCompleteListener(Executor executor, Listener listener) {
        boolean runNow;
        synchronized (this) {
            runNow = isComplete();
            if (!runNow) {
                listeners.add(new Object[]{executor, listener});
            }
        }
        if (runNow) {
            executor.execute(() -> listener.onTaskComplete(this));
        }
        return this;
    }

    @Override
    public void setResult(Object result) {
        super.setResult(result);
        runListeners();
    }

    @Override
    public void setException(Exception exception) {
        super.setException(exception);
        runListeners();
    }

    private void runListeners() {
        ArrayList<Object[]> toRun;
        synchronized (this) {
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] entry : toRun) {
            Listener listener = (Listener) entry[1];
            ((Executor) entry[0]).execute(() -> listener.onTaskComplete(this));
        }
    }
}
