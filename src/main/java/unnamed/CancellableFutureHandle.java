/*
 * Wraps a ScheduledFuture as a disposable handle, so disposing it cancels the scheduled task.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class CancellableFutureHandle implements DisposableHandle {
  public final ScheduledFuture<?> future;

  public CancellableFutureHandle(ScheduledFuture<?> future) {
    this.future = future;
  }

  @Override
  public final void dispose() {
    // Passing false lets a run already in progress finish instead of interrupting it.
    this.future.cancel(false);
  }

  @Override
  public final String toString() {
    return "DisposableFutureHandle[" + this.future + ']';
  }
}
