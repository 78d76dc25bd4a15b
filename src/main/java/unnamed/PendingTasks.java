package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Starting points of task chains: a task already done, or a call run on an executor. */
public final class PendingTasks {
    private PendingTasks() {
    }

    public static PendingTask completedWith(Object result) {
        return TaskFactory.forResult(result);
    }

    /** The task completes with the call's result, or with the exception it threw. */
    public static PendingTask runOn(Executor executor, final Callable callable) {
        final PendingTask task = new PendingTask();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.setResult(callable.call());
                } catch (Exception e) {
                    task.setException(e);
                }
            }
        });
        return task;
    }
}
