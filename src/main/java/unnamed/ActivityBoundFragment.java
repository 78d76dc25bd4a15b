package unnamed;

import android.app.Activity;

/** A fragment told when its host activity is ready, while attached (MultiTaskRunnable kind 6). */
public abstract class ActivityBoundFragment {
    public static int STABILITY_FLAGS;

    public abstract Activity getHostActivity();

    public abstract boolean isAttached();

    public abstract void onHostReady();
}
