/*
 * BroadcastReceiver base holding a shared static SparseArray and a request-code counter that
 * starts at 1.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.util.SparseArray;

public abstract class ObservableReceiver extends BroadcastReceiver {
    public static final SparseArray listeners = new SparseArray<>();
    public static int nextRequestCode = 1;
}
