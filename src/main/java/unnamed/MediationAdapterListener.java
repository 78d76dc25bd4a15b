package unnamed;

import android.os.RemoteException;

/** Receives the outcome of a mediation adapter's ad load, across a remote boundary. */
public interface MediationAdapterListener {
    void reportError(Object errorDetails) throws RemoteException;

    void reportErrorMessage(int code, String message) throws RemoteException;

    void reportErrorCode(int code) throws RemoteException;
}
