package unnamed;

import android.os.RemoteException;

/** Gives an id read over a binder (which may fail remotely). */
public interface IdProvider {
    String getId() throws RemoteException;
}
