/*
 * Holds what this constraint controller needs: the context, a ConnectivityService, a
 * NetworkListener and the telephony service. The task holder and request factory are passed up to
 * ConstraintController. The static STATE_MAP folds Android's detailed network states into a
 * smaller set of ConnectionState values.
 */
package unnamed;

import android.content.Context;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.SparseArray;

public final class NetworkStateMonitor extends ConstraintController {
    /**
     * Keys are NetworkInfo.DetailedState ordinals and values are ConnectionState values, so
     * lookups must use the state's ordinal() and not the enum itself.
     */
    public static final SparseArray STATE_MAP;
    public final Context context;
    public final ConnectivityService connectivity;
    public int retryCount;
    public final TelephonyManager telephonyManager;
    public final NetworkListener listener;

    static {
        SparseArray sparseArray = new SparseArray();
        STATE_MAP = sparseArray;
        // Transitional states map to CONNECTING: authenticating, connecting, obtaining an address,
        // captive-portal check and verifying a poor link. Blocked, failed, idle and scanning all
        // count as DISCONNECTED. SUSPENDED keeps its own value.
        sparseArray.put(NetworkInfo.DetailedState.AUTHENTICATING.ordinal(), ConnectionState.CONNECTING);
        sparseArray.put(NetworkInfo.DetailedState.BLOCKED.ordinal(), ConnectionState.DISCONNECTED);
        sparseArray.put(NetworkInfo.DetailedState.CONNECTED.ordinal(), ConnectionState.CONNECTED);
        sparseArray.put(NetworkInfo.DetailedState.CONNECTING.ordinal(), ConnectionState.CONNECTING);
        sparseArray.put(NetworkInfo.DetailedState.DISCONNECTED.ordinal(), ConnectionState.DISCONNECTED);
        sparseArray.put(NetworkInfo.DetailedState.DISCONNECTING.ordinal(), ConnectionState.DISCONNECTING);
        sparseArray.put(NetworkInfo.DetailedState.FAILED.ordinal(), ConnectionState.DISCONNECTED);
        sparseArray.put(NetworkInfo.DetailedState.IDLE.ordinal(), ConnectionState.DISCONNECTED);
        sparseArray.put(NetworkInfo.DetailedState.OBTAINING_IPADDR.ordinal(), ConnectionState.CONNECTING);
        sparseArray.put(NetworkInfo.DetailedState.SCANNING.ordinal(), ConnectionState.DISCONNECTED);
        sparseArray.put(NetworkInfo.DetailedState.SUSPENDED.ordinal(), ConnectionState.SUSPENDED);
        sparseArray.put(NetworkInfo.DetailedState.CAPTIVE_PORTAL_CHECK.ordinal(), ConnectionState.CONNECTING);
        sparseArray.put(NetworkInfo.DetailedState.VERIFYING_POOR_LINK.ordinal(), ConnectionState.CONNECTING);
    }

    public NetworkStateMonitor(Context context, ConnectivityService connectivityService, NetworkListener networkListener, TaskHolder taskHolder, AdRequestFactory adRequestFactory) {
        super(taskHolder, adRequestFactory);
        this.context = context;
        this.connectivity = connectivityService;
        this.listener = networkListener;
        // The string "phone" is Context.TELEPHONY_SERVICE, so this returns the TelephonyManager.
        this.telephonyManager = (TelephonyManager) context.getSystemService("phone");
    }
}
