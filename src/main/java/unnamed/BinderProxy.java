package unnamed;

import android.os.IBinder;

/**
 * Binder-backed proxy for {@link RemoteInterface} and {@link RemoteService}; the constructor only
 * forwards its arguments.
 */
public final class BinderProxy extends BaseProxy implements RemoteInterface, RemoteService {
    public BinderProxy(IBinder binder, String interfaceName, int interfaceVersion) {
        super(binder, interfaceName, interfaceVersion);
    }
}
