package unnamed;

import android.os.IBinder;

/**
 * Binder-backed proxy for {@link RemoteInterface}.
 */
public final class BinderProxy extends BaseProxy implements RemoteInterface {
    public BinderProxy(IBinder binder, String interfaceName, int interfaceVersion) {
        super(binder, interfaceName, interfaceVersion);
    }
}
