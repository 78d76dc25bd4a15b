package unnamed;

/** The suspend function a SuspendContinuation resumes (a library role). */
public interface SuspendingTask {
    Object run(Continuation2 continuation);
}
