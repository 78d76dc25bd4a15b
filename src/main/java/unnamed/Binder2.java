package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Play services' binder stub base: attaches itself under its interface descriptor. */
public class Binder2 extends Binder implements IInterface {
    public Binder2(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
