package unnamed;

/** Runs when an operation fails. */
public interface FailureHook {
    void invoke();
}
