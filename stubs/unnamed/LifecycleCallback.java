package unnamed;

/**
 * Stand-in for Play services' lifecycle callback (Play services are not to be had here): a step
 * registered on a lifecycle fragment and told when its activity stops.
 */
public abstract class LifecycleCallback {
    public final SupportLifecycleFragment fragment;

    protected LifecycleCallback(SupportLifecycleFragment fragment) {
        this.fragment = fragment;
    }

    public void onStop() {
    }
}
