/*
 * Runs when a task finishes and removes its source from the connection's pending set; kind and
 * flag are stored but not read here.
 */
package unnamed;

/**
 * Takes a finished review request off its Play service connection's pending list (kind 24).
 */
public final class PlayTaskRunnable implements Listener {
    public final PlayServiceConnection connection;
    public final WebViewKey source;
    public final int kind;
    public final boolean flag;

    public PlayTaskRunnable(PlayServiceConnection connection, WebViewKey source, int kind, boolean flag) {
        this.connection = connection;
        this.source = source;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void onTaskComplete(WebViewEvent task) {
        // HashSet is not synchronized, so the removal happens under connection.lock.
        synchronized (connection.lock) {
            connection.pendingSources.remove(source);
        }
    }
}
