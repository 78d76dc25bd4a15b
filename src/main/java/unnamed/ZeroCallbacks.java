package unnamed;

import android.os.RemoteException;

/** Receives purchase data across a remote boundary. */
public interface ZeroCallbacks {
    void onPurchases(Object purchaseData) throws RemoteException;
}
