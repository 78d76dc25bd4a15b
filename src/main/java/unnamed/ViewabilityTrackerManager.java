/*
 * Keeps one ViewabilityTracker per view, sets its threshold from settings, and forwards ad events
 * to the listener set it extends. Trackers sit in a WeakHashMap keyed by view, so an entry goes
 * once its view is no longer strongly reachable.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Set;
import java.util.WeakHashMap;

public final class ViewabilityTrackerManager extends ListenerSetBase implements AdEventListener {
    public final Context context;
    public final WeakHashMap viewTrackers = new WeakHashMap(1);
    public final ViewabilitySettings viewabilitySettings;

    public ViewabilityTrackerManager(Context context, Set set, ViewabilitySettings viewabilitySettings) {
        super(set);
        this.context = context;
        this.viewabilitySettings = viewabilitySettings;
    }

    public final synchronized void trackView(View view) {
        ViewabilityTracker viewabilityTracker = (ViewabilityTracker) this.viewTrackers.get(view);
        if (viewabilityTracker == null) {
            Context context = this.context;
            ViewabilityTracker newTracker = new ViewabilityTracker(context, view);
            // The manager registers itself as a listener on each new tracker before it is stored.
            newTracker.listeners.add(this);
            newTracker.setState(3);
            viewabilityTracker = newTracker;
            this.viewTrackers.put(view, viewabilityTracker);
        }
        // The threshold is reset on every call, new tracker or not: the configured duration when
        // both the local and global flags are on, else DEFAULT_THRESHOLD_MILLIS; it is written
        // under the timer's lock.
        if (this.viewabilitySettings.enabled && ((Boolean) AdSettings2.INSTANCE.configStore.getConfig(AdKeys.ENABLED_FLAG_KEY)).booleanValue()) {
            long longValue = ((Long) AdSettings2.INSTANCE.configStore.getConfig(AdKeys.DURATION_KEY)).longValue();
            ViewabilityTimer viewabilityTimer = viewabilityTracker.timer;
            synchronized (viewabilityTimer.lock) {
                viewabilityTimer.thresholdMillis = longValue;
            }
            return;
        }
        ViewabilityTimer defaultTimer = viewabilityTracker.timer;
        long defaultThreshold = ViewabilityTracker.DEFAULT_THRESHOLD_MILLIS;
        synchronized (defaultTimer.lock) {
            defaultTimer.thresholdMillis = defaultThreshold;
        }
    }

    @Override
    public final synchronized void onAdEvent(AdEvent adEvent) {
        submit(new ViewEventAction(adEvent, 2));
    }
}
