/*
 * Runnable with two modes over a TaskHost: mode 0 calls updateState(5) on the host directly, while
 * any other mode only hands a new mode-0 call to the host's executor, so the update then runs
 * wherever that executor runs it.
 */
package unnamed;

public final class DeferredCall implements Runnable {
    public final int mode;
    public final TaskHost target;

    public DeferredCall(TaskHost host, int i) {
        this.mode = i;
        this.target = host;
    }

    @Override
    public final void run() {
        int i = this.mode;
        TaskHost host = this.target;
        switch (i) {
            case 0:
                host.updateState(5);
                return;
            default:
                // Re-posts itself in mode 0 on the host's executor.
                host.executors.executor().execute(new DeferredCall(host, 0));
                return;
        }
    }
}
