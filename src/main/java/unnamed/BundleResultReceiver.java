/*
 * Receives one Bundle over Binder and hands it to a thread blocked in awaitResult.
 * dispatchTransaction reads the Bundle from transaction code 1 and passes it to onBundleResult.
 * onBundleResult stores it, sets done and notifies, all while holding the result reference, which
 * serves as the monitor. castBundleValue pulls one typed entry out of such a bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleResultReceiver extends BinderStub implements RemoteBundleCallback {
    public final AtomicReference result = new AtomicReference();
    public boolean done;

    public BundleResultReceiver() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        // Other transaction codes return false, so they are left unhandled here.
        if (i != 1) {
            return false;
        }
        Bundle bundle = (Bundle) ParcelHelper.readTyped(parcel, Bundle.CREATOR);
        ParcelHelper.enforceNoDataAvail(parcel);
        onBundleResult(bundle);
        parcel2.writeNoException();
        return true;
    }

    // Waits up to the timeout for a result; null when interrupted.
    public final Bundle awaitResult(long timeout) {
        Bundle result;
        synchronized (this.result) {
            // done is checked under the lock, so a result that already arrived is returned without
            // waiting. After a timeout the result may still be null.
            if (!done) {
                try {
                    this.result.wait(timeout);
                } catch (InterruptedException e) {
                    return null;
                }
            }
            result = (Bundle) this.result.get();
        }
        return result;
    }

    @Override
    public final void onBundleResult(Bundle bundle) {
        synchronized (this.result) {
            try {
                this.result.set(bundle);
                this.done = true;
            } finally {
                // This sits in finally, so a waiter is woken even if storing throws. notify wakes
                // only one waiting thread.
                this.result.notify();
            }
        }
    }

    /**
     * A null bundle or a missing entry gives null. A value of the wrong type is logged with both
     * class names and the ClassCastException is rethrown.
     */
    public static Object castBundleValue(final Bundle bundle, final Class cls) {
        Object result;
        if (bundle != null && (result = bundle.get("")) != null) {
            try {
                return cls.cast(result);
            } catch (ClassCastException e) {
                final String key = "";
                final Class clazz = cls;
                Log.w(key, Log2.concat("Unexpected object type. Expected, Received: ", clazz.getCanonicalName(), ", ", result.getClass().getCanonicalName()), e);
                throw e;
            }
        }
        return null;
    }
}
