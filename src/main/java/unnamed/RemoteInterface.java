package unnamed;

import android.os.IInterface;

/** A Play services binder interface, implemented by its stub and its proxy. */
public interface RemoteInterface extends IInterface {
}
