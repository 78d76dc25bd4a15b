/*
 * Keeps timed entries in a LinkedList and drops old ones from the head. Each drop is counted in
 * both counters and counters.summary.
 */
package unnamed;

import java.util.LinkedList;

public final class ExpiringQueue {
   
   public final LinkedList entries = new LinkedList();
   public final int maxAgeMs;
   public final Counters counters;
   public final int maxSize;
   
   public ExpiringQueue(int maxSize, int maxAgeMs) {
      this.maxSize = maxSize;
      this.maxAgeMs = maxAgeMs;
      this.counters = new Counters();
   }
   
   public final void evictExpired() {
      while (!this.entries.isEmpty()) {
         TimedEntry timedEntry = (TimedEntry) this.entries.getFirst();
         AppContext.INSTANCE.getClass();
         // Eviction stops at the first entry younger than maxAgeMs. Older entries behind it stay
         // until that entry is gone.
         if (System.currentTimeMillis() - timedEntry.createdAtMs < maxAgeMs) {
            break;
         }
         counters.expiredCount++;
         counters.summary.expiredCount++;
         this.entries.remove();
      }
   }
}
