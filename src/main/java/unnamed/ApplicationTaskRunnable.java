/*
 * Each instance holds an application, a kind and a set of callbacks, and run removes those
 * callbacks from the application; run does the same for any kind value.
 */
package unnamed;

import android.app.Application;

/** Unregisters the RecreationCallbacks once a recreation is done (kind 1). */
public final class ApplicationTaskRunnable implements Runnable {
    public final Application application;
    public final int kind;
    public final RecreationCallbacks callbacks;

    public ApplicationTaskRunnable(Application application, int kind, RecreationCallbacks callbacks) {
        this.application = application;
        this.kind = kind;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        // Once removed, the callbacks no longer hear of later activity events in the application.
        application.unregisterActivityLifecycleCallbacks(callbacks);
    }
}
