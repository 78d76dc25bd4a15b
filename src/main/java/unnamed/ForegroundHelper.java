package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

import androidx.core.app.ServiceCompat;

/**
 * Puts RenderService in the foreground (API 29 and up) with its progress notification 1001 and
 * the dataSync type the manifest declares for it.
 */
public final class ForegroundHelper {
    private ForegroundHelper() {
    }

    public static void startForeground(Service service, Notification notification) {
        ServiceCompat.startForeground(service, 1001, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
    }
}
