package unnamed;

/** Play services tasks' success continuation: maps a task's result to the next task. */
public interface SuccessContinuation {
    WebViewEvent then(Object result);
}
