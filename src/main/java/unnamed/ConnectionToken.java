/*
 * BaseProxy subclass with no behaviour of its own; its constructor forwards binder, descriptor and
 * type.
 */
package unnamed;

import android.os.IBinder;

public final class ConnectionToken extends BaseProxy {

    public ConnectionToken(IBinder binder, String descriptor, int type) {
      super(binder, descriptor, type);
   }
}
