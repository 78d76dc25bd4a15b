/*
 * Starts a service in the foreground with an explicit service type. If the platform refuses with
 * ForegroundServiceStartNotAllowedException or SecurityException, a warning may be logged under
 * the foreground service tag and the call returns normally. Neither exception reaches the caller,
 * so a refused start gives it no signal.
 */
package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;
import android.util.Log;

import androidx.work.impl.foreground.SystemForegroundService;

public abstract class ForegroundServiceCompat {
    // SystemForegroundService's own log tag (that class keeps its TAG private)
    private static final String TAG = Logger2.tagWithPrefix("SystemFgService");

    public static void startForegroundCompat(Service service, int id, Notification notification, int foregroundServiceType) {
        try {
            service.startForeground(id, notification, foregroundServiceType);
        } catch (ForegroundServiceStartNotAllowedException e) {
            Logger2 logger = Logger2.get();
            String tag = TAG;
            // The warning is written only when the logger's level is 5 or lower. In
            // android.util.Log, 5 is Log.WARN.
            if (logger.level <= 5) {
                Log.w(tag, "Unable to start foreground service", e);
            }
        } catch (SecurityException e) {
            Logger2 logger = Logger2.get();
            String tag = TAG;
            if (logger.level <= 5) {
                Log.w(tag, "Unable to start foreground service", e);
            }
        }
    }
}
