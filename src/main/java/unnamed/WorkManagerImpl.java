package unnamed;

/**
 * The holder of the settable future a background callable completes (TaskRunnable kind 14); not
 * androidx.work.impl.WorkManagerImpl.
 */
public class WorkManagerImpl {
    public Object future;
}
