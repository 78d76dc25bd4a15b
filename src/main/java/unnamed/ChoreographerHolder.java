/*
 * Builds a Handler on the main looper at class load and wraps it in a CoroutineDispatcher,
 * preferring a Handler with asynchronous messages. Any failure during that setup is captured as an
 * ErrorResult and turned into null, so loading the class does not throw.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;

public abstract class ChoreographerHolder {

    private static volatile Choreographer choreographer;

    static {
        CoroutineDispatcher dispatcher;
        Object tag;
        try {
            Handler handler = createHandler(Looper.getMainLooper());
            tag = new CoroutineDispatcher(handler, false);
        } catch (Throwable th) {
            tag = new ErrorResult(th);
        }
        // An ErrorResult is mapped to null, so the cast below never sees an ErrorResult.
        if (tag instanceof ErrorResult) {
            tag = null;
        }
        dispatcher = (CoroutineDispatcher) tag;
    }

    public static final Handler createHandler(Looper looper) {
        try {
            // From API 28, calls the public Handler.createAsync through reflection, which gives a
            // Handler whose messages are marked asynchronous.
            if (Build.VERSION.SDK_INT >= 28) {
                Object invoke = Handler.class.getDeclaredMethod("createAsync", Looper.class).invoke(null, looper);
                // Throws NullPointerException if the reflective call returned null, before the
                // cast.
                invoke.getClass();
                return (Handler) invoke;
            }
            try {
                // Below API 28, tries the (Looper, Callback, boolean) constructor with async set
                // to true; if that constructor does not exist, falls back to a plain Handler.
                Constructor<Handler> declaredConstructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE);
                return declaredConstructor.newInstance(looper, null, Boolean.TRUE);
            } catch (NoSuchMethodException unused) {
                return new Handler(looper);
            }
        } catch (Throwable th) {
            // Any other reflection failure is rethrown unchanged, without wrapping.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
