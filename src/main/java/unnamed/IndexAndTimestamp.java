/*
 * Immutable pair of an int index and a timestamp in milliseconds.
 */
package unnamed;

public final class IndexAndTimestamp {
   
   public final int index;
   public final long timestampMs;
   
   public IndexAndTimestamp(int index, long timestampMs) {
      this.index = index;
      this.timestampMs = timestampMs;
   }
}
