package unnamed;

/** Holds a runnable to run once and then clear (MultiTaskRunnable kind 8). */
public class RunnableHolder {
    public Runnable pendingRunnable;
}
