/*
 * Makes BaseProxy concrete as an IInterface, passing the binder, descriptor and code straight to
 * it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class AidlProxy extends BaseProxy implements IInterface {
    public AidlProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
