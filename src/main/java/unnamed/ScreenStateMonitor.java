/*
 * Its three constructors fill the same fields for different roles. With no arguments, the class
 * watches screen broadcasts: register installs a receiver for screen on, screen off and user
 * present. unregister removes that receiver, or, when a settings flag chose shared mode, only
 * drops it from a weak map. With a context, looper and payload, the class sends once: the service
 * client connects, and onConnected sends the payload and disconnects. The third constructor only
 * stores a name, a config and two flags.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.Looper;
import android.os.Parcel;

import java.util.WeakHashMap;

public final class ScreenStateMonitor implements ResultCallbacks, ConnectionCallbacks {
    /**
     * Holds a Context in watcher mode and the RemoteServiceClient in sender mode; each method
     * casts it for its own role.
     */
    public Object context;
    /**
     * In sender mode this is the monitor for onConnected and disconnect; in watcher mode it is the
     * weak map of receivers.
     */
    public final Object lock;
    public boolean registered;
    public boolean legacyMode;
    public final Object receiver;

    public ScreenStateMonitor() {
        registered = false;
        lock = new WeakHashMap<>();
        receiver = new ScreenStateReceiver(this, 8);
    }

    public ScreenStateMonitor(Context context, Looper looper, RequestPayload payload) {
        lock = new Object();
        registered = false;
        legacyMode = false;
        this.receiver = payload;
        this.context = new RemoteServiceClient(12800000, this, this, context, looper);
    }

    public ScreenStateMonitor(Context context, String name, RequestConfig config, boolean registered, boolean legacyMode) {
        config.getClass();
        this.context = context;
        this.receiver = name;
        this.lock = config;
        this.registered = registered;
        this.legacyMode = legacyMode;
    }

    // Sends the payload once, then always disconnects from the service.
    @Override
    public void onConnected() {
        synchronized (lock) {
            // In sender mode, legacyMode works as a sent flag. It is set before sending, so a
            // later reconnect skips the send.
            if (!legacyMode) {
                legacyMode = true;
                try {
                    BaseProxy baseProxy = (RemoteServiceProxy) ((RemoteServiceClient) context).getService();
                    ByteArrayParcelable byteArrayParcelable = new ByteArrayParcelable(((RequestPayload) receiver).toByteArray(), 1);
                    Parcel parcel = baseProxy.obtainParcel();
                    // The payload bytes are wrapped, written into a parcel obtained from the
                    // proxy, and sent as transaction 2.
                    ParcelUtils.writeParcelable(parcel, byteArrayParcelable);
                    baseProxy.sendTransaction(parcel, 2);
                } catch (Exception e) {
                } finally {
                    // Send failures are swallowed, and this finally block disconnects whether or
                    // not the send worked.
                    disconnect();
                }
                return;
            }
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    public synchronized void register(Context context) {
        // A call after a successful registration returns without registering again. register and
        // unregister both synchronize on the instance.
        if (registered) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
        // Falls back to the given context when there is no application context. Otherwise the
        // local variable is switched to the application context, so AdKeys.initialize uses it too.
        if (applicationContext == null) {
            this.context = context;
        } else {
            context = applicationContext;
        }
        AdKeys.initialize(context);
        AdSettings2 adSettings2 = AdSettings2.INSTANCE;
        // The shared-mode flag is read from settings at each registration, after AdKeys.initialize
        // has run.
        this.legacyMode = ((Boolean) adSettings2.flags.get(AdKeys.SCREEN_RECEIVER_SHARED)).booleanValue();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.SCREEN_ON");
        intentFilter.addAction("android.intent.action.SCREEN_OFF");
        intentFilter.addAction("android.intent.action.USER_PRESENT");
        // On API 33 and above, with the settings flag on, the receiver is registered with flag 4,
        // Context.RECEIVER_NOT_EXPORTED, so it does not receive broadcasts from other apps.
        if (((Boolean) adSettings2.flags.get(AdKeys.RECEIVER_NOT_EXPORTED_ENABLED)).booleanValue() && Build.VERSION.SDK_INT >= 33) {
            ((Context) this.context).registerReceiver((ScreenStateReceiver) this.receiver, intentFilter, 4);
        } else {
            ((Context) this.context).registerReceiver((ScreenStateReceiver) this.receiver, intentFilter);
        }
        // Set only after registerReceiver returns. If that call throws, a later register tries
        // again.
        this.registered = true;
    }

    public void disconnect() {
        synchronized (lock) {
            // Only a client that is connected or still connecting is disconnected.
            // flushPendingCommands then pushes this thread's pending Binder commands to the
            // driver.
            if (((RemoteServiceClient) context).isConnected() || ((RemoteServiceClient) context).isConnecting()) {
                ((RemoteServiceClient) context).disconnect();
            }
            Binder.flushPendingCommands();
        }
    }

    public synchronized void unregister(Context context, ScreenStateReceiver screenStateReceiver) {
        // In shared mode the receiver is only dropped from the weak map and stays registered with
        // the context.
        if (legacyMode) {
            ((WeakHashMap) lock).remove(screenStateReceiver);
            return;
        }
        context.unregisterReceiver(screenStateReceiver);
    }
}
