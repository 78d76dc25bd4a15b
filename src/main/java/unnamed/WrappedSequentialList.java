/*
 * Sequential list view over a backing list, in one of two modes fixed by the constructor: 0 with a
 * ListTransformer and 1 with a ListDecorator. Iteration goes through a mode-specific iterator
 * wrapper, while size and range removal act directly on the backing list.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class WrappedSequentialList extends AbstractSequentialList implements Serializable {
  public final int mode;
  public final List<Object> backingList;
  public final Object decorator;

  public WrappedSequentialList(List list, ListTransformer listTransformer) {
    this.mode = 0;
    // Throws NullPointerException early if the list is null.
    list.getClass();
    this.backingList = (List<Object>) list;
    this.decorator = listTransformer;
  }

  public WrappedSequentialList(List<Object> list, ListDecorator listDecorator) {
    this.mode = 1;
    list.getClass();
    this.backingList = list;
    this.decorator = listDecorator;
  }

  @Override
  public boolean isEmpty() {
    switch (this.mode) {
      case 1:
        return this.backingList.isEmpty();
      default:
        // Mode 0 falls back to the inherited isEmpty, which checks whether size() is 0.
        return super.isEmpty();
    }
  }

  @Override
  public final ListIterator listIterator(int i) {
    switch (this.mode) {
      case 0:
        return new KeyedListIterator(this, this.backingList.listIterator(i), 1);
      default:
        return new DecoratedListIterator(this, this.backingList.listIterator(i), 1);
    }
  }

  @Override
  public final void removeRange(int i, int i2) {
    switch (this.mode) {
      case 0:
        // Clearing the sublist removes indices i up to but not including i2, so (1, 3) removes two
        // elements.
        this.backingList.subList(i, i2).clear();
        return;
      default:
        this.backingList.subList(i, i2).clear();
        return;
    }
  }

  @Override
  public final int size() {
    switch (this.mode) {
      case 0:
        return this.backingList.size();
      default:
        return this.backingList.size();
    }
  }
}
