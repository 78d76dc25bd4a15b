/*
 * Holds typed query arguments by 1-based index and recycles buffers through a shared pool keyed by
 * capacity. obtain reuses the smallest pooled buffer that fits the requested size or creates one.
 * The emit methods record a type code and value per index: 1 with no value, 2 long, 3 double, 4
 * string, 5 bytes. bindTo replays indices 1 to size into another Emitter, and recycle puts the
 * buffer back in the pool.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class RecyclableRowBuffer implements QueryRow, Emitter {
   /**
    * The pool is keyed by capacity, so it holds at most one buffer per capacity.
    */
   public static final TreeMap pool = new TreeMap();
   public final int[] types;
   public final long[] longs;
   public final double[] doubles;
   public final String[] strings;
   public final byte[][] blobs;
   public volatile String text;
   public int size;
   public final int capacity;

   public RecyclableRowBuffer(int capacity) {
      // Arrays get capacity + 1 slots so indices 1 to capacity can be used directly; slot 0 stays
      // unused.
      int newTypes = capacity + 1;
      this.types = new int[newTypes];
      this.longs = new long[newTypes];
      this.doubles = new double[newTypes];
      this.strings = new String[newTypes];
      this.blobs = new byte[newTypes][];
      this.capacity = capacity;
   }

   // Reuses the smallest pooled buffer that can hold the given number of arguments.
   public static RecyclableRowBuffer obtain(int size, String text) {
      TreeMap map = RecyclableRowBuffer.pool;
      synchronized(map) {
         // ceilingEntry picks the smallest capacity at least size. With pooled buffers of 4 and 8,
         // size 5 gets the 8, while size 9 finds none and a new buffer is made.
         Map.Entry entry = map.ceilingEntry(size);
         if (entry != null) {
            map.remove(entry.getKey());
            RecyclableRowBuffer reused = (RecyclableRowBuffer) entry.getValue();
            reused.text = text;
            // size is set to the request, not to the buffer's capacity, so bindTo replays only the
            // indices asked for.
            reused.size = size;
            return reused;
         }
      }
      RecyclableRowBuffer buffer = new RecyclableRowBuffer(size);
      buffer.text = text;
      buffer.size = size;
      return buffer;
   }

   @Override
   public String getQuery() {
      String text = this.text;
      if(text != null) {
         return text;
      } else {
         // When no query text is set, the error is logged and null is returned instead of
         // throwing.
         Logger.logError("Required value was null.");
         return null;
      }
   }

   @Override
   public void close() {

   }

   @Override
   public void bindTo(Emitter emitter) {
      int size = this.size;
      // A size of 0 emits nothing; otherwise every index from 1 to size is visited, e.g. 1, 2, 3
      // for size 3.
      if(1 <= size) {
         int i=1;
         while(true) {
            int type=this.types[i];
            // Slots whose type code is not 1 to 5, such as 0 for a never-set slot, emit nothing.
            if (type !=1) {
               if(type!=2) {
                  if(type!=3) {
                     if(type!=4) {
                        if(type==5) {
                           byte[] blobs = this.blobs[i];
                           if(blobs==null) {
                              // A null blob or string ends the replay at that index, so no later
                              // arguments are emitted.
                              RequiredValues.fail("Required value was null.");
                              return;
                           }
                           else {
                              // emitBytes takes the value first and the index second, the reverse
                              // of emitString.
                              emitter.emitBytes(blobs,i);
                           }
                        }
                     } else {
                        String strings = this.strings[i];
                        if(strings!=null) {
                           emitter.emitString(i,strings);
                        } else {
                           RequiredValues.fail("Required value was null.");
                           return;
                        }
                     }
                  } else {
                     emitter.emitDouble(i,this.doubles[i]);
                  }
               } else {
                  emitter.emitLong(i,this.longs[i]);
               }
            } else {
               emitter.emitInt(i);
            }

            if(i==size) {
               return;
            }
            else {
               ++i;
            }
         }
      }

   }

   @Override
   public void emitString(int index, String value) {
      this.types[index] = 4;
      this.strings[index] = value;
   }

   @Override
   public void emitDouble(int index, double value) {
      this.types[index] = 3;
      this.doubles[index] = value;
   }

   @Override
   public void emitLong(int index, long value) {
      this.types[index] = 2;
      this.longs[index] = value;
   }

   @Override
   public void emitBytes(byte[] value, int index) {
      this.types[index] = 5;
      this.blobs[index] = value;
   }

   @Override
   public void emitInt(int index) {
      this.types[index] = 1;
   }

   // Returns this buffer to the pool; past 15 entries the largest ones are dropped down to 10.
   public void recycle() {
      TreeMap pool = RecyclableRowBuffer.pool;
      synchronized(pool) {
         // put replaces any pooled buffer that already has the same capacity.
         pool.put(this.capacity, this);
         if (pool.size() > 15) {
            // Example: at 16 entries the excess is 6, so the six largest capacities are removed
            // and 10 remain.
            int excess = pool.size() - 10;
            Iterator iterator = pool.descendingKeySet().iterator();
            while (excess-- > 0) {
               iterator.next();
               iterator.remove();
            }
         }
      }
   }

}
