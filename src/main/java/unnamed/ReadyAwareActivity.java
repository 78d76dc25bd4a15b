package unnamed;

/** A screen told when it is ready, while it is still active (MultiTaskRunnable kind 3). */
public interface ReadyAwareActivity {
    boolean isScreenActive();

    void onScreenReady();
}
