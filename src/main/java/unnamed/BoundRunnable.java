package unnamed;

/** Hands RecreationCallbacks the token of the activity being recreated (kind 1). */
public final class BoundRunnable implements Runnable {
    public final RecreationCallbacks callbacks;
    public final int kind;
    public final Object token;

    public BoundRunnable(RecreationCallbacks callbacks, int kind, Object token) {
        this.callbacks = callbacks;
        this.kind = kind;
        this.token = token;
    }

    @Override
    public void run() {
        callbacks.currentlyRecreatingToken = token;
    }
}
