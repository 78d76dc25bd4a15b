package unnamed;

import android.os.RemoteException;

/** A mediation adapter's listener across a binder: told of a failure. */
public interface MediationListenerProxy {
    void onFailure(Object errorParcel) throws RemoteException;
}
