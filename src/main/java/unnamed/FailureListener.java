package unnamed;

/** Play services tasks' failure listener: called with the exception a task failed with. */
public interface FailureListener {
    void onFailure(Exception exception);
}
