package unnamed;

/** Play services tasks' continuation: runs when a task completes and maps it to a value. */
public interface TaskCompletionStep {
    Object onTaskDone(WebViewEvent task);
}
