package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.RandomAccess;

/** An immutable list over an array (Guava's ImmutableList role), and its empty instance. */
public abstract class BitrateEstimateList extends AbstractList implements ReadOnlyList, RandomAccess {
    /** The empty list. */
    public static final BitrateEstimateList EMPTY_LIST = new ArrayList0(new Object[0], 0);
    /** An iterator over the empty list. */
    public static final IndexedListIterator EMPTY_ITERATOR = new IndexedListIterator(EMPTY_LIST, 0);

    /** A list of the first count items of the array (copied). */
    public static BitrateEstimateList fromArray(int count, Object[] array) {
        return count == 0 ? EMPTY_LIST : new ArrayList0(array, count);
    }

    /** A list of twelve items followed by the others, as ImmutableList.of takes them. */
    public static BitrateEstimateList of(Object e1, Object e2, Object e3, Object e4, Object e5,
            Object e6, Object e7, Object e8, Object e9, Object e10, Object e11, Object e12,
            Object[] others) {
        Object[] first = {e1, e2, e3, e4, e5, e6, e7, e8, e9, e10, e11, e12};
        Object[] items = Arrays.copyOf(first, 12 + others.length);
        System.arraycopy(others, 0, items, 12, others.length);
        return fromArray(items.length, items);
    }

    /** The list over an array. */
    private static final class ArrayList0 extends BitrateEstimateList {
        private final Object[] items;
        private final int count;

        ArrayList0(Object[] items, int count) {
            this.items = Arrays.copyOf(items, count);
            this.count = count;
        }

        @Override
        public Object get(int index) {
            if (index < 0 || index >= this.count) {
                throw new IndexOutOfBoundsException("index " + index + ", size " + this.count);
            }
            return this.items[index];
        }

        @Override
        public int size() {
            return this.count;
        }
    }
}
