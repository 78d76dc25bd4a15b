package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

/**
 * The wake lock held while a received message intent is handed on. An intent marked with the
 * wakeful extra holds one reference; completing it drops the mark and releases that reference.
 */
public final class WakeLockHolder {
    public static final Object wakeLockSync = new Object();
    public static PowerManager.WakeLock wakeLock;

    private static final String EXTRA_WAKEFUL_INTENT = "com.google.firebase.iid.WakeLockHolder.wakefulintent";

    private WakeLockHolder() {
    }

    /** Creates the shared reference-counted partial wake lock once; call under wakeLockSync. */
    public static void initWakeLock(Context context) {
        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "wake:com.google.firebase.iid.WakeLockHolder");
            wakeLock.setReferenceCounted(true);
        }
    }

    /** Releases the reference a wakeful intent holds, once. */
    public static void handleIntent(Intent intent) {
        synchronized (wakeLockSync) {
            if (wakeLock != null && intent.getBooleanExtra(EXTRA_WAKEFUL_INTENT, false)) {
                intent.putExtra(EXTRA_WAKEFUL_INTENT, false);
                wakeLock.release();
            }
        }
    }
}
