package unnamed;

import android.os.IBinder;

/**
 * Adds RemoteService to BaseProxy; the constructor only forwards its arguments.
 */
public final class BinderProxy extends BaseProxy implements RemoteService {
    public BinderProxy(IBinder binder, String descriptor, int version) {
        super(binder, descriptor, version);
    }
}
