/*
 * Immutable pairing of a Sequence with an int position, plus one shared Constant held in
 * DEFAULT_INSTANCE.
 */
package unnamed;

public final class PositionedItem {
   
   public static final Constant DEFAULT_INSTANCE = new Constant(21);
   
   public final Sequence item;
   public final int position;
   
   public PositionedItem(Sequence item, int position) {
      this.item = item;
      this.position = position;
   }
}
