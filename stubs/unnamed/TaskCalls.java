package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Stand-in for the Tasks library's call helper (Play services are not to be had here): runs the
 * callable on the executor; the task completes with its result or its failure.
 */
public final class TaskCalls {
    private TaskCalls() {
    }

    public static ConfigTask call(Executor executor, Callable<?> callable) {
        ConfigTask task = new ConfigTask();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }
}
