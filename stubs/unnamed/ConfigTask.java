package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

/**
 * Stand-in for the task the Firebase Remote Config client hands back (a Play services Tasks task;
 * Firebase is not to be had here): a PendingTask that also runs the steps chained on it through
 * their executors and flushes the completion entries queued on it.
 */
public final class ConfigTask extends PendingTask {
    /** A step chained with continueWithTask: it gets the completed task and returns the next. */
    public interface Step {
        ConfigTask then(ConfigTask task) throws Exception;
    }

    /** A step chained with onSuccessTask: it gets the result and returns the next task. */
    public interface SuccessStep {
        ConfigTask then(Object result) throws Exception;
    }

    /** An entry of the listener queue: told once the task is complete, unless cancelled first. */
    public interface Entry {
        void onComplete(ConfigTask task);

        void cancel();
    }

    /** The completion entries; flushIfComplete hands each of them the task once it is complete. */
    public final Queue<Entry> listenerQueue = new ConcurrentLinkedQueue<>();

    private final List<Runnable> whenComplete = new ArrayList<>();

    public static ConfigTask forResult(Object result) {
        ConfigTask task = new ConfigTask();
        task.setResult(result);
        return task;
    }

    @Override
    public void setResult(Object value) {
        super.setResult(value);
        afterCompletion();
    }

    @Override
    public void setException(Exception error) {
        super.setException(error);
        afterCompletion();
    }

    /** Runs step on executor once this task is complete; the returned task follows step's task. */
    public ConfigTask continueWithTask(Executor executor, Step step) {
        ConfigTask next = new ConfigTask();
        whenDone(() -> executor.execute(() -> {
            try {
                ConfigTask following = step.then(this);
                following.whenDone(() -> next.copyFrom(following));
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        return next;
    }

    /** As continueWithTask, but step runs only after a success; a failure is passed on. */
    public ConfigTask onSuccessTask(Executor executor, SuccessStep step) {
        return continueWithTask(executor, (Step) task -> {
            if (!task.isSuccessful()) {
                return task;
            }
            return step.then(task.getResult());
        });
    }

    /** Hands the task to every queued entry when it is complete; otherwise completion does. */
    public void flushIfComplete() {
        if (!isComplete()) {
            return;
        }
        Entry entry;
        while ((entry = listenerQueue.poll()) != null) {
            entry.onComplete(this);
        }
    }

    private void copyFrom(ConfigTask other) {
        if (other.isSuccessful()) {
            setResult(other.getResult());
        } else {
            setException(other.getException());
        }
    }

    private void whenDone(Runnable action) {
        synchronized (this) {
            if (!isComplete()) {
                whenComplete.add(action);
                return;
            }
        }
        action.run();
    }

    private void afterCompletion() {
        List<Runnable> actions;
        synchronized (this) {
            actions = new ArrayList<>(whenComplete);
            whenComplete.clear();
        }
        for (Runnable action : actions) {
            action.run();
        }
        flushIfComplete();
    }
}
