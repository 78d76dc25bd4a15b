package unnamed;

import androidx.lifecycle.LifecycleRegistry;

/**
 * Renamed androidx ProcessLifecycleOwner: the app's lifecycle registry and its counts of resumed
 * and started activities, with whether pause and stop were sent (its delayed check is the
 * default kind).
 */
public class ProcessLifecycleTracker {
    public LifecycleRegistry registry;
    public int resumedCounter;
    public int startedCounter;
    public boolean pauseSent;
    public boolean stopSent;
}
