package unnamed;

import java.util.concurrent.Executor;

/**
 * Stand-in for the Tasks library's on-complete entry of a task's listener queue (Play services are
 * not to be had here): once the task is complete it runs the listener on the executor, unless the
 * entry was cancelled first (StopCallback cancels it when the activity stops).
 */
public final class TaskCompleteEntry implements ConfigTask.Entry {
    private final Executor executor;
    private Listener listener;

    public TaskCompleteEntry(Executor executor, Listener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(ConfigTask task) {
        Listener target;
        synchronized (this) {
            target = listener;
        }
        if (target != null) {
            executor.execute(() -> {
                Listener current;
                synchronized (this) {
                    current = listener;
                }
                if (current != null) {
                    current.onTaskComplete(task);
                }
            });
        }
    }

    @Override
    public synchronized void cancel() {
        listener = null;
    }
}
