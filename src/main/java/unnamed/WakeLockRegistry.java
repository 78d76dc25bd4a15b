package unnamed;

import android.os.PowerManager;

import java.util.WeakHashMap;

/** WorkManager's wake-lock holder: the tag of each wake lock made, kept under LOCK. */
public final class WakeLockRegistry {
    public static final Object LOCK = new Object();
    public static final WeakHashMap<PowerManager.WakeLock, String> WAKE_LOCK_TAGS = new WeakHashMap<>();

    private WakeLockRegistry() {
    }
}
