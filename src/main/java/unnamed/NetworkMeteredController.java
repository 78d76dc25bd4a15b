/*
 * A constraint filter over task specs: it accepts a spec when its network type is 5. A network
 * status value is accepted when it is disconnected or not metered, so a connected, metered network
 * is the only rejected case.
 */
package unnamed;

public final class NetworkMeteredController extends Filter {
    static {
        Logger2.tag("NetworkMeteredCtrlr");
    }

    @Override
    public final int count() {
        // Returns the constant 7 for every instance.
        return 7;
    }

    @Override
    public final boolean acceptsItem(TaskSpec taskSpec) {
        return taskSpec.constraints.networkType == 5;
    }

    @Override
    public final boolean acceptsValue(Object obj) {
        NetworkStatus networkStatus = (NetworkStatus) obj;
        // getClass() is called only to throw NullPointerException on a null status.
        networkStatus.getClass();
        return !networkStatus.connected || !networkStatus.metered;
    }

    public NetworkMeteredController(StateTracker stateTracker) {
        super(stateTracker);
    }
}
