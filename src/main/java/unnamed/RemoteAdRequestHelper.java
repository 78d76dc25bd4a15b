/*
 * Base for a helper that talks to a remote ad request service and receives both its connection and
 * result callbacks. A disconnect fails requestQueue with a ResetTask, while a connection failure
 * is only logged. releaseResources marks the helper closed and drops the connection while holding
 * the lock.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;

public abstract class RemoteAdRequestHelper implements ResultCallbacks, ConnectionCallbacks {
    public final ServiceListener requestQueue;
    public ServiceStub adRequester;
    public RemoteServiceClient serviceConnection;

    /**
     * Guards isClosed and the disconnect in releaseResources.
     */
    public final Object lock;
    public boolean isConnected;
    public boolean isClosed;

    public RemoteAdRequestHelper() {
        this.requestQueue = new ServiceListener();
        this.lock = new Object();
        this.isConnected = false;
        this.isClosed = false;
    }

    /**
     * Registers a listener on requestQueue only when at least one of the two remote flags is on.
     * The listener holds a RemoteHelperSupplier for the app context and runs on taskExecutor.
     */
    public static void registerRemoteHelper(Context appContext, ServiceListener requestQueue, TaskExecutor taskExecutor) {
        if ((boolean) AdRequestFlags.PRIMARY_REMOTE_FLAG.get() || (boolean) AdRequestFlags.SECONDARY_REMOTE_FLAG.get()) {
            RemoteHelperSupplier supplier = new RemoteHelperSupplier(appContext);
            requestQueue.addListener(new ListenerTask(requestQueue, 0, supplier), taskExecutor);
        }
    }

    @Override
    public void onAdRequestDisconnected(ConnectionResult result) {
        LogUtil.log("Disconnected from remote ad request service.");
        ResetTask resetTask = new ResetTask(1);
        this.requestQueue.setFailure(resetTask);
    }

    @Override
    public final void onConnectionFailed(int cause) {
        LogUtil.log("Cannot connect to remote service, fallback to local instance.");
    }

    public final void releaseResources() {
        Object lock = this.lock;

        synchronized (lock) {
            this.isClosed = true;
            // Disconnects only while the connection is up or still connecting. serviceConnection
            // must already be set when this is called.
            if (this.serviceConnection.isConnected() || this.serviceConnection.isConnecting()) {
                this.serviceConnection.disconnect();
            }

            // Flushes the binder commands still pending on the current thread to the kernel
            // driver.
            Binder.flushPendingCommands();
        }
    }
}
