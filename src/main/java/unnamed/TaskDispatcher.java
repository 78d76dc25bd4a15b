package unnamed;

/** Runs a queued request of a session task holder (TaskHolder's dispatcher role). */
public interface TaskDispatcher {
    void dispatch(Object request);
}
