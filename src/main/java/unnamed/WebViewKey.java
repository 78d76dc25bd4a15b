package unnamed;

/**
 * Renamed gms TaskCompletionSource: the task it completes (also reached as source, the name the
 * decompiled failure path uses).
 */
public class WebViewKey {
    public final PendingTask task = new PendingTask();
    public final PendingTask source = task;

    public void complete(Object result) {
        task.setResult(result);
    }
}
