package unnamed;

import android.os.IInterface;

/** Play services' object wrapper: an object handed across a binder. */
public interface ObjectWrapper2 extends IInterface {
}
