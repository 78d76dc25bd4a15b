package unnamed;

/** Told the outcome of an operation: its result, or the error it failed with. */
public interface OutcomeCallback {
    void onSuccess(Object result);

    void onError(Throwable e);
}
