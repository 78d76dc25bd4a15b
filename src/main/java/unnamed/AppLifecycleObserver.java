package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Observer of the whole app's lifecycle (ProcessLifecycleOwner), over DefaultLifecycleObserver:
 * resume brings the app to the foreground, pause sends it to the background.
 */
public interface AppLifecycleObserver extends DefaultLifecycleObserver {
    void onForegrounded(LifecycleOwner owner);

    void onBackgrounded(LifecycleOwner owner);

    @Override
    default void onResume(LifecycleOwner owner) {
        onForegrounded(owner);
    }

    @Override
    default void onPause(LifecycleOwner owner) {
        onBackgrounded(owner);
    }
}
