package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for Play services' headless lifecycle fragment (Play services are not to be had here):
 * added to an activity without a view, it tells the callbacks registered on it when the activity
 * stops.
 */
public final class SupportLifecycleFragment extends Fragment {
    /** The fragment of each activity, so a second caller finds it before it is attached. */
    public static final WeakHashMap<Activity, WeakReference<SupportLifecycleFragment>> fragmentRefs =
            new WeakHashMap<>();

    /** The registered callbacks by name. */
    public static final class CallbackRegistry {
        public final Map<String, LifecycleCallback> callbackMap = new HashMap<>();
    }

    public final CallbackRegistry callbackRegistry = new CallbackRegistry();

    public synchronized void addCallback(String name, LifecycleCallback callback) {
        if (callbackRegistry.callbackMap.containsKey(name)) {
            throw new IllegalArgumentException("LifecycleCallback with tag " + name + " already added to this fragment.");
        }
        callbackRegistry.callbackMap.put(name, callback);
    }

    @Override
    public void onStop() {
        super.onStop();
        List<LifecycleCallback> callbacks;
        synchronized (this) {
            callbacks = new ArrayList<>(callbackRegistry.callbackMap.values());
        }
        for (LifecycleCallback callback : callbacks) {
            callback.onStop();
        }
    }
}
