package unnamed;

import android.os.RemoteException;

/** The remote service that sends buffered offline pings. */
public interface PingService {
    void schedulePing(WrappedContext context) throws RemoteException;
}
