package unnamed;

import android.os.RemoteException;
import android.util.Log;

/**
 * A task run on the measurement client's thread; kind 3 registers an event listener proxy with
 * the bound service (nothing to do while none is bound).
 */
public final class MeasurementTask implements Runnable {
    public final MeasurementClient client;
    public final EventListenerProxy proxy;
    public final int kind;

    public MeasurementTask(MeasurementClient client, EventListenerProxy proxy, int kind) {
        this.client = client;
        this.proxy = proxy;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (client.service == null) {
            return;
        }
        try {
            client.service.registerOnMeasurementEventListener(proxy);
        } catch (RemoteException e) {
            Log.w(client.tag, "Failed to register event listener.", e);
        }
    }
}
