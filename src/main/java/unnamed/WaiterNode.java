/*
 * A node that links to a next node and holds a thread. The no-arg constructor records the current
 * thread, while SENTINEL holds none.
 */
package unnamed;

public final class WaiterNode {
   
   public static final WaiterNode SENTINEL = new WaiterNode(0);
   public volatile Thread thread;
   public volatile WaiterNode next;
   
   public WaiterNode() {
      FutureCore.ATOMIC_HELPER.putThread(this, Thread.currentThread());
   }
   
   public WaiterNode(int i) {
   }
}
