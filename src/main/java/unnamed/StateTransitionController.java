/*
 * Tracks an int state that moves between 1 and 2 on on/off events, and falls from 3 back to 1
 * after a cooldown read from settings. Every read and write of the state happens under lock. Each
 * transition first runs refreshState, so an expired 3 is reset before the expected state is
 * compared.
 */
package unnamed;

public final class StateTransitionController {
    public final Object lock = new Object();
    public volatile int state = 1;
    public volatile long lastChangedMillis = 0;
    public final TimeSource clock;
    public final Reporter reporter;

    public StateTransitionController(TimeSource timeSource, Reporter reporter) {
        this.clock = timeSource;
        this.reporter = reporter;
    }

    public final void onMbsStateChanged(boolean enabled) {
        if ((Boolean) AdSettings2.instance.flags.read(AdKeys.MBS_STATE_LOGGING_ENABLED)) {
            Logs logs = this.reporter.createEvent();
            logs.addParam("action", "mbs_state");
            // Sends 1 for enabled and 0 for disabled, and only when the logging flag is on.
            logs.addParam("mbs_state", true != enabled ? "0" : "1");
            logs.send();
        }
        if (enabled) {
            // The move happens only from the expected state. For example, enabling while the state
            // is 3 and still within its cooldown leaves it at 3.
            transition(1, 2);
        } else {
            transition(2, 1);
        }
    }

    public final void refreshState() {
        this.clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        // Example: if the state entered 3 at time 1000 with a 500 cooldown, any refresh at 1500 or
        // later resets it to 1.
        synchronized (this.lock) {
            // State 3 falls back to 1 once the configured delay has passed
            if (this.state == 3 && this.lastChangedMillis + (Long) AdSettings2.instance.flags.read(AdKeys.STATE_COOLDOWN_MILLIS) <= currentTimeMillis) {
                this.state = 1;
            }
        }
    }

    public final void transition(int expectedState, int newState) {
        refreshState();
        Object obj = this.lock;
        this.clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        synchronized (obj) {
            if (this.state == expectedState) {
                this.state = newState;
                // Only entering state 3 stamps the time, so the cooldown counts from the latest
                // entry into 3.
                if (this.state == 3) {
                    this.lastChangedMillis = currentTimeMillis;
                }
            }
        }
    }
}
