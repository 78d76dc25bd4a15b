package unnamed;

/** Told that an operation was cancelled. */
public interface ErrorCallbacks {
    void onCancel();
}
