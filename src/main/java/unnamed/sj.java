package unnamed;

import com.google.android.gms.common.ConnectionResult;

/** Told when connecting to a remote service failed. */
public interface sj {
    void onConnectFailed(ConnectionResult connectionResult);
}
