package unnamed;

/** Carries the screen an in-app review is asked from (MultiTaskRunnable kind 2 makes kind 14). */
public final class ContextCallback {
    public final Object activity;
    public final int kind;

    public ContextCallback(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
