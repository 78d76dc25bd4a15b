package unnamed;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * Client of the measurement service: the registered listeners (pairs of listener and proxy), the
 * log tag, the bound service when there is one, and the thread its tasks run on.
 */
public abstract class MeasurementClient {
    public final List listeners = new ArrayList();
    public final String tag;
    public Remote service;

    protected MeasurementClient(String tag) {
        this.tag = tag;
    }

    /** Runs a task on the client's own thread. */
    public abstract void runTask(Runnable task);

    /** The bound measurement service. */
    public interface Remote {
        void registerOnMeasurementEventListener(EventListenerProxy proxy) throws RemoteException;
    }
}
