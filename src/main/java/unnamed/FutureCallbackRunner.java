package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

/**
 * Run once its future is done: hands the future's value to the callbacks, or the failure it
 * ended with. kind tells which runner this is.
 */
public final class FutureCallbackRunner implements Runnable {
    public final ListenableFuture future;
    public final int kind;
    public final ResultCallbacks callbacks;

    public FutureCallbackRunner(ListenableFuture future, int kind, ResultCallbacks callbacks) {
        this.future = future;
        this.kind = kind;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = Futures.getDone(future);
        } catch (ExecutionException e) {
            callbacks.onError(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            callbacks.onError(e);
            return;
        }
        callbacks.dispatchResult(value);
    }
}
