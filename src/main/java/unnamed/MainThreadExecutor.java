/*
 * A single-instance Executor that posts each runnable to a Handler bound to the main looper, so
 * the task runs later on the main thread rather than on the caller's thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
    INSTANCE;

    public static final Handler handler = new Handler(Looper.getMainLooper());

    public final void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
