package unnamed;

import android.view.Choreographer;

/**
 * Runs a runnable when a Choreographer frame callback fires.
 */
public final class FrameCallbackRunner implements Choreographer.FrameCallback {

    public final Runnable runnable;

    public FrameCallbackRunner(Runnable runnable) {
        super();
        this.runnable = runnable;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        runnable.run();
    }
}
