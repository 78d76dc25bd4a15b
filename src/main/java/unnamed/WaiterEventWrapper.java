/*
 * Holds one coroutines Waiter, kept unchanged, and exposes it through a public final field.
 */
package unnamed;

import kotlinx.coroutines.Waiter;

public final class WaiterEventWrapper {

    public final Waiter event;

    public WaiterEventWrapper(Waiter event) {
        this.event = event;
    }

    /**
     * Renders as WaiterEB( followed by the waiter's own string and a closing bracket; a null event
     * prints as WaiterEB(null).
     */
    @Override
    public final String toString() {
        return "WaiterEB(" + this.event + ")";
    }
}
