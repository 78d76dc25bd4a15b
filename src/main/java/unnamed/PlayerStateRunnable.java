/*
 * Performs one player action, chosen at construction, on the host's core: 0 stops, 1 prepares if
 * needed and starts, and any other value releases. Each action does nothing when core is null.
 */
package unnamed;

// Runnable để điều khiển trạng thái player
public final class PlayerStateRunnable implements Runnable {
    public final int action; // 0: Stop, 1: Start, 2: Release
    public final PlayerHost host;

    public PlayerStateRunnable(PlayerHost host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                if (host.core != null) {
                    host.core.stop();
                }

                break;
            case 1:
                if (host.core != null) {
                    // The prepared flag makes prepare run only before the first start on the host;
                    // later starts skip it.
                    if (!host.prepared) {
                        host.core.prepare();
                        host.prepared = true;
                    }

                    host.core.start();
                }

                break;
            default:
                if (host.core != null) {
                    host.core.release();
                }
        }
    }
}
