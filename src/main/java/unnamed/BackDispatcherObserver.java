package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackDispatcherObserver implements ja1 {
    public final androidx.activity.a dispatcher;
    public final qv callback;

    public BackDispatcherObserver(androidx.activity.a dispatcher, qv callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    /**
     * Only ON_CREATE acts. The platform dispatcher for callback is stored before d(g) is called,
     * so d runs with it.
     */
    @Override
    public final void a(ma1 source, da1 event) {
        if (event == da1.ON_CREATE) {
            OnBackInvokedDispatcher onBackInvokedDispatcher = kv.a.a(this.callback);
            // Throws NullPointerException if no platform dispatcher is returned.
            onBackInvokedDispatcher.getClass();
            androidx.activity.a backDispatcher = this.dispatcher;
            backDispatcher.e = onBackInvokedDispatcher;
            backDispatcher.d(backDispatcher.g);
        }
    }
}
