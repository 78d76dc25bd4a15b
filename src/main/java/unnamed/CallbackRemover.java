/*
 * Cancels work posted to a LooperDispatcher's handler: onDetach removes the stored runnable from
 * that handler's queue, so a post that has not run yet is dropped.
 */
package unnamed;

public final class CallbackRemover implements CancellationHandle {
   public final LooperDispatcher host;
   public final PendingRunnable runnable;

   public CallbackRemover(LooperDispatcher host, PendingRunnable runnable) {
      this.host = host;
      this.runnable = runnable;
   }

   @Override
   public final void onDetach() {
      PendingRunnable runnable = this.runnable;
      this.host.handler.removeCallbacks(runnable);
   }
}
