/*
 * Single-method callback handed the ConnectionResult of a failed play-services connection.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

/** Play services' connection-failed listener. */
public interface ConnectionFailedListener {
    void onPurchaseUpdated(ConnectionResult connectionResult);
}
