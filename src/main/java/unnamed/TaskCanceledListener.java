package unnamed;

/** Play services tasks' cancellation listener: called when a task was cancelled. */
public interface TaskCanceledListener {
    void onComplete();
}
