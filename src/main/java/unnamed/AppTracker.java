package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Remembers the screen that was resumed last, without keeping it alive.
 */
public final class AppTracker {
    public static final AppTracker INSTANCE = new AppTracker();

    public WeakReference<Activity> current = new WeakReference<>(null);

    public void register(Activity activity) {
        current = new WeakReference<>(activity);
    }
}
