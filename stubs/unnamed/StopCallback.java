package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Tasks library's on-stop callback (Play services are not to be had here): the
 * completion entries bound to an activity, dropped when it stops so none of them runs after that.
 */
public final class StopCallback extends LifecycleCallback {
    /** Held weakly, so the callback does not keep an entry alive. */
    public final List<WeakReference<ConfigTask.Entry>> listeners = new ArrayList<>();

    public StopCallback(SupportLifecycleFragment fragment) {
        super(fragment);
        fragment.addCallback("TaskOnStopCallback", this);
    }

    @Override
    public void onStop() {
        synchronized (listeners) {
            for (WeakReference<ConfigTask.Entry> reference : listeners) {
                ConfigTask.Entry entry = reference.get();
                if (entry != null) {
                    entry.cancel();
                }
            }
            listeners.clear();
        }
    }
}
