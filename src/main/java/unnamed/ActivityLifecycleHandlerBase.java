package unnamed;

/** Base of the ad lifecycle callbacks (ActivityLifecycleHandler). */
public class ActivityLifecycleHandlerBase {
    public ActivityLifecycleHandlerBase() {
    }
}
