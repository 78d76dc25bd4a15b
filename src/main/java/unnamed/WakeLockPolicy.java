/*
 * Keeps one lazily created instance and caches, on the first canUseWakeLock call, whether
 * WAKE_LOCK is granted; later calls reuse that answer.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** Tells whether the app may hold wake locks, asked once per process. */
public final class WakeLockPolicy {
    private static WakeLockPolicy instance;
    private Boolean hasWakeLockPermission;

    public static synchronized WakeLockPolicy getInstance() {
        if (instance == null) {
            instance = new WakeLockPolicy();
        }
        return instance;
    }

    public boolean canUseWakeLock(Context context) {
        // Null means not yet asked; the answer is kept for the instance's life.
        if (hasWakeLockPermission == null) {
            hasWakeLockPermission = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == PackageManager.PERMISSION_GRANTED);
        }
        return hasWakeLockPermission.booleanValue();
    }
}
