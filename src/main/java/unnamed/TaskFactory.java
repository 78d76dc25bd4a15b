/*
 * Builds PendingTask objects that are already finished, either with a result or with an exception,
 * so callers can return a completed task directly.
 */
package unnamed;

/** Renamed gms Tasks: tasks that are already complete. */
public final class TaskFactory {
    private TaskFactory() {
    }

    public static PendingTask forResult(Object result) {
        PendingTask task = new PendingTask();
        task.setResult(result);
        return task;
    }

    public static PendingTask forException(Exception exception) {
        PendingTask task = new PendingTask();
        task.setException(exception);
        return task;
    }
}
