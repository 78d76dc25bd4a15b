package unnamed;

/** A future's callback (Guava's FutureCallback): its result, or its failure. */
public interface FutureListener {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
