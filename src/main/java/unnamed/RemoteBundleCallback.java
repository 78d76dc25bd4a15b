/*
 * A Binder interface that delivers a Bundle through onBundleResult.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface RemoteBundleCallback extends IInterface {
    void onBundleResult(Bundle bundle);
}
