/*
 * Runnable that does one of two jobs, chosen by the constructor that built it and recorded in
 * kind. Kind 0 forwards the two ints and the bundle to the callback held by a ServiceCallbackStub.
 * Kind 1 puts a SystemForegroundService into the foreground with the given id, notification and
 * second int. Both jobs share the same fields, so the casts in run rely on kind matching the
 * constructor that set it.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ForegroundRunnable implements Runnable {
    /**
     * Only the constructors set this, to 0 or 1; any value other than 0 takes the foreground
     * branch in run.
     */
    public final int kind;
    public final Object target;
    public final int primaryInt;
    /**
     * Holds a Bundle for kind 0 and a Notification for kind 1.
     */
    public final Parcelable parcelable;
    public final int secondaryInt;

    public ForegroundRunnable(ServiceCallbackStub serviceCallbackStub, int primaryInt, int secondaryInt, Bundle bundle) {
        this.kind = 0;
        this.target = serviceCallbackStub;
        this.primaryInt = primaryInt;
        this.secondaryInt = secondaryInt;
        this.parcelable = bundle;
    }

    public ForegroundRunnable(SystemForegroundService systemForegroundService, int primaryInt, Notification notification, int secondaryInt) {
        this.kind = 1;
        this.target = systemForegroundService;
        this.primaryInt = primaryInt;
        this.parcelable = notification;
        this.secondaryInt = secondaryInt;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        int primaryInt = this.primaryInt;
        Parcelable parcelable = this.parcelable;
        Object obj = this.target;
        int secondaryInt = this.secondaryInt;
        switch (kind) {
            case 0:
                ((ServiceCallbackStub) obj).callback.c(primaryInt, secondaryInt, (Bundle) parcelable);
                return;
            default:
                Service service = (SystemForegroundService) obj;
                Notification notification = (Notification) parcelable;
                // API 31 and up, and API 29 to 30, each use their own helper with all four values.
                // Below API 29 the second int is dropped, and only the id and notification are
                // passed.
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 31) {
                    ForegroundServiceCompat.startForegroundCompat(service, primaryInt, notification, secondaryInt);
                    return;
                } else if (sdkInt >= 29) {
                    ForegroundServiceApi29.startForegroundCompat(service, primaryInt, notification, secondaryInt);
                    return;
                } else {
                    service.startForeground(primaryInt, notification);
                    return;
                }
        }
    }
}
