package unnamed;

import android.os.RemoteException;

/** The remote side of a loaded interstitial (DispatchAction kind 4 marks it shown first). */
public interface RemoteAdInterface {
    void setShown(boolean shown) throws RemoteException;
}
