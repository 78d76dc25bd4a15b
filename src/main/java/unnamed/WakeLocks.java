/*
 * Creates a wake lock whose tag has a WorkManager prefix, and records that tag in a shared
 * registry under the registry's lock.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

public abstract class WakeLocks {
    public static final String TAG = Logger2.tagWithPrefix("WakeLocks");

    public static final PowerManager.WakeLock createWakeLock(Context context, String tag) {
        // getClass serves as a null check, throwing NullPointerException early when the context or
        // the service is null.
        context.getClass();
        Object systemService = context.getApplicationContext().getSystemService("power");
        systemService.getClass();
        PowerManager powerManager = (PowerManager) systemService;
        String wakeLockTag = "WorkManager: ".concat(tag);
        PowerManager.WakeLock _wakeLock = powerManager.newWakeLock(1, wakeLockTag);
        // The registry map is shared, so the write holds its lock. The key is the wake lock
        // itself, so two locks with the same tag each get their own entry.
        synchronized (WakeLockRegistry.LOCK) {
            WakeLockRegistry.WAKE_LOCK_TAGS.put(_wakeLock, wakeLockTag);
        }
        _wakeLock.getClass();
        return _wakeLock;
    }
}
