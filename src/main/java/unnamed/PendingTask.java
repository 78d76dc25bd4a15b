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

    /**
     * A task completed with what the continuation makes of this task once it completes (run on
     * executor), or with the exception the continuation threw.
     */
    public PendingTask continueWith(Executor executor, final TaskContinuation continuation) {
        final PendingTask next = new PendingTask();
        addOnCompleteListener(executor, new Listener() {
            @Override
            public void onTaskComplete(WebViewEvent task) {
                try {
                    next.setResult(continuation.then(task));
                } catch (RuntimeException e) {
                    next.setException(e);
                }
            }
        });
        return next;
    }

    /**
     * Like continueWith, for a continuation that returns a task: the result completes when that
     * task does, with its result or exception.
     */
    public PendingTask continueWithTask(Executor executor, final TaskContinuation continuation) {
        final PendingTask next = new PendingTask();
        addOnCompleteListener(executor, new Listener() {
            @Override
            public void onTaskComplete(WebViewEvent task) {
                PendingTask inner;
                try {
                    inner = (PendingTask) continuation.then(task);
                } catch (RuntimeException e) {
                    next.setException(e);
                    return;
                }
                inner.addOnCompleteListener(new Listener() {
                    @Override
                    public void onTaskComplete(WebViewEvent done) {
                        if (done.isSuccessful()) {
                            next.setResult(done.getResult());
                        } else {
                            next.setException(done.getException());
                        }
                    }
                });
            }
        });
        return next;
    }
}
