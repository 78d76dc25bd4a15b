package unnamed;

/** Play services' Tasks: a task already completed with a result. */
public final class TaskUtils {
    private TaskUtils() {
    }

    public static WebViewEvent forResult(Object result) {
        WebViewEvent task = new WebViewEvent();
        task.setResult(result);
        return task;
    }
}
