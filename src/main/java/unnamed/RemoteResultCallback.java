/*
 * A Binder interface that delivers a RemoteResultData through onResult.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteResultCallback extends IInterface {
    void onResult(RemoteResultData callback);
}
