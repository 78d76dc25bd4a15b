/*
 * Binder interface that delivers one ParcelableBinder result through onResult.
 */
package unnamed;

import android.os.IInterface;

public interface ResultListener2 extends IInterface {
    void onResult(ParcelableBinder value);
}
