package unnamed;

/** Renamed gms OnCompleteListener: told when a task completes, whatever its outcome. */
public interface Listener {
    void onTaskComplete(WebViewEvent task);
}
