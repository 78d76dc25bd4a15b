package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for the Tasks library's main-thread executor (Firebase and Play services are not to be
 * had here): each step is posted to the main looper.
 */
public final class MainThreadExecutors {
    public static final Executor main = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private MainThreadExecutors() {
    }
}
