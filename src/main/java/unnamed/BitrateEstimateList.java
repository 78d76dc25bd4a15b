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
