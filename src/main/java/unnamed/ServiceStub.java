package unnamed;

import android.os.DeadObjectException;

/** A bound remote service, giving its interface. */
public interface ServiceStub {
    Object getInterface() throws DeadObjectException;
}
