/*
 * A binder proxy that passes its binder, descriptor and code unchanged to BaseProxy.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinder extends BaseProxy {
    public RemoteBinder(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
