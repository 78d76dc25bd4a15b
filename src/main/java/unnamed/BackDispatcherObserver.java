/*
 * Links an activity's platform back-invocation dispatcher to an androidx OnBackPressedDispatcher
 * once the observed lifecycle reaches ON_CREATE. It acts only after it is added as a lifecycle
 * observer. Every other event is ignored.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class BackDispatcherObserver implements LifecycleEventObserver {
    public final OnBackPressedDispatcher dispatcher;
    public final ComponentActivity callback;

    public BackDispatcherObserver(OnBackPressedDispatcher dispatcher, ComponentActivity callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    /**
     * Only ON_CREATE acts. The platform dispatcher for callback is stored before the enabled
     * callbacks are registered with it, so they register with it.
     */
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            OnBackInvokedDispatcher onBackInvokedDispatcher = this.callback.getOnBackInvokedDispatcher();
            // A null platform dispatcher throws NullPointerException here, before anything is
            // handed to the back-pressed dispatcher.
            onBackInvokedDispatcher.getClass();
            OnBackPressedDispatcher backDispatcher = this.dispatcher;
            backDispatcher.setOnBackInvokedDispatcher(onBackInvokedDispatcher);
        }
    }
}
