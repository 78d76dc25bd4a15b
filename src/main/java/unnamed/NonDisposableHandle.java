/*
 * A shared no-op handle: dispose does nothing, a child's cancellation is never handled (false),
 * and there is no parent.
 */
package unnamed;

public final class NonDisposableHandle implements DisposableResource, ChildLink {
   public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

   @Override
   public final void dispose() {
   }

   @Override
   public final boolean onChildCancelled(Throwable cause) {
      return false;
   }

   @Override
   public final ParentJob getParent() {
      return null;
   }

   @Override
   public final String toString() {
      return "NonDisposableHandle";
   }
}
