/*
 * Wraps the given IBinder through BaseProxy, passing an interface descriptor string and the
 * constant 3.
 */
package unnamed;

import android.os.IBinder;

public final class AdOverlayCreatorProxy extends BaseProxy implements AdOverlayCreator {
    public AdOverlayCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator", 3);
    }
}
