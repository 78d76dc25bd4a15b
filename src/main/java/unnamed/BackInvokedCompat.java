/*
 * Static helpers over the platform back-invocation API: find a view's dispatcher, wrap a Runnable
 * as a callback, and register or unregister that callback. The register and unregister parameters
 * are plain Objects that are cast inside.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackInvokedCompat {
    public static OnBackInvokedDispatcher getOnBackInvokedDispatcher(View view) {
        return view.findOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback createOnBackInvokedCallback(Runnable callback) {
        // A null Runnable is rejected here with a NullPointerException, before any callback object
        // is built.
        Objects.requireNonNull(callback);
        return new RunnableBackCallback(callback, 3);
    }

    /**
     * Priority 1000000 equals the platform's PRIORITY_OVERLAY value, so this callback is
     * dispatched ahead of callbacks registered at the default priority of 0.
     */
    public static void registerCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback) callback);
    }

    public static void unregisterCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
