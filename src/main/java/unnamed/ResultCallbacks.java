package unnamed;

/** A future's callback: the result when it succeeded, or the failure. */
public interface ResultCallbacks {
    void dispatchResult(Object result);

    void onError(Throwable error);
}
