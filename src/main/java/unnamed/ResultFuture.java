package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** A future the worker completes with a result, or with the outcome of another future. */
public interface ResultFuture {
    boolean set(Object value);

    boolean setFuture(ListenableFuture future);
}
