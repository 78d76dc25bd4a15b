/*
 * Starts the sessions feature as a side effect of construction: it logs, calls ensureActive on the
 * app instance, and, when the application context is an Application, registers the shared
 * lifecycle callbacks and launches a coroutine on the background dispatcher that receives this
 * initializer and the session binder.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public final class SessionInitializer {
    public final AppInstance app;
    public final SessionSettings settings;

    public SessionInitializer(AppInstance firebaseApp, SessionSettings settings, DispatcherContext backgroundDispatcher, SessionBinder sessionBinder) {
        this.app = firebaseApp;
        this.settings = settings;
        Log.d("FirebaseSessions", "Initializing Firebase Sessions SDK.");
        firebaseApp.ensureActive();
        Context applicationContext = firebaseApp.context.getApplicationContext();
        // Any other context type gets only an error log: no callbacks, no coroutine, and the
        // constructor still returns normally.
        if (applicationContext instanceof Application) {
            ((Application) applicationContext).registerActivityLifecycleCallbacks(SessionLifecycleCallbacks.INSTANCE);
            CoroutineLauncher.launch(CoroutineScopeProvider.wrapWithDefaults(backgroundDispatcher), null, new RenderCoroutine(this, backgroundDispatcher, sessionBinder, null, 6), 3);
        } else {
            Log.e("FirebaseSessions", "Failed to register lifecycle callbacks, unexpected context " + applicationContext.getClass() + ".");
        }
    }

}
