/*
 * Tracks a bound service client. On connect it stores the client, calls checkStatus on its service
 * and opens a session whose callbacks go to a ConnectionCallback for this handler. On disconnect
 * it drops both the client and the session.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ServiceConnectionHandler extends ClientServiceConnection {
    public LifecycleClient callback;
    public CustomTabsClientHelper connection;
    public Context context;
    public Reporter serviceHolder;
    public final AtomicBoolean connected = new AtomicBoolean(false);

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // Both references stay null until the next onServiceConnected.
        this.connection = null;
        this.callback = null;
    }

    @Override
    public final void onServiceConnected(CustomTabsClientHelper customTabsClientHelper) {
        this.connection = customTabsClientHelper;
        try {
            ((ServiceProxy3) customTabsClientHelper.service).checkStatus();
        } catch (RemoteException unused) {
        }
        // The session is created even when checkStatus threw a RemoteException, which is ignored.
        this.callback = customTabsClientHelper.newSession(new ConnectionCallback(this));
    }
}
