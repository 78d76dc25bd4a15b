/*
 * Starts closing the target by setting its closing flag under the target's own lock, then calls
 * finishClose after releasing that lock.
 */
package unnamed;

public final class CloseHandler {
   public final CloseTarget target;

   public CloseHandler(CloseTarget target) {
      this.target = target;
   }

   public final void close() {
      CloseTarget target = this.target;
      synchronized (target) {
         target.closing = true;
      }

      this.target.finishClose();
   }
}
