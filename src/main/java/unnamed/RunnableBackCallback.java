package unnamed;

import android.window.OnBackInvokedCallback;

/** A back callback that runs a Runnable (a library lambda; kind says which of its lambdas it was). */
public final class RunnableBackCallback implements OnBackInvokedCallback {
    public final Runnable callback;
    public final int kind;

    public RunnableBackCallback(Runnable callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onBackInvoked() {
        this.callback.run();
    }
}
