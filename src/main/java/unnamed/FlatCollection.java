/*
 * Read-only base collection: its add, addAll, remove, removeAll, retainAll and clear all throw
 * UnsupportedOperationException. Subclasses supply size, contains, iteration through
 * createIterator, and copyIntoArray. toArray sizes or allocates the destination and fills it with
 * copyIntoArray. The exception is a too-small array when a subclass exposes a backing array; then
 * the range from getInternalOffset to getInternalEnd is copied directly.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class FlatCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    public abstract BitrateEstimateList createPartialSet();

    public abstract int copyIntoArray(int offset, Object[] objArr);

    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public abstract boolean contains(Object obj);

    /**
     * Null by default, which makes toArray allocate and fill a new array. A subclass that returns
     * an array must also override the offset and end getters, which otherwise throw.
     */
    public Object[] getInternalArray() {
        return null;
    }

    public int getInternalEnd() {
        throw new UnsupportedOperationException();
    }

    public int getInternalOffset() {
        throw new UnsupportedOperationException();
    }

    public abstract boolean isPartial();

    public abstract AbstractListBase createIterator();

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Iterable
    public Iterator iterator() {
        return createIterator();
    }

    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    public final Object[] toArray() {
        // With the shared empty array as the template, an empty collection returns EMPTY_ARRAY
        // itself, and a collection of 3 gets a new Object[3].
        return toArray(EMPTY_ARRAY);
    }

    public final Object[] toArray(Object[] objArr) {
        // Throws NullPointerException for a null array before any other work.
        objArr.getClass();
        int size = size();
        if (objArr.length < size) {
            Object[] internalArray = getInternalArray();
            if (internalArray != null) {
                return Arrays.copyOfRange(internalArray, getInternalOffset(), getInternalEnd(), objArr.getClass());
            }
            // Allocate a new array of the same component type
            if (objArr.length != 0) {
                // Shrinking to length 0 first means the copy to size keeps only the caller's
                // component type and none of its elements.
                objArr = Arrays.copyOf(objArr, 0);
            }
            objArr = Arrays.copyOf(objArr, size);
        } else if (objArr.length > size) {
            // A larger array gets a null right after the last element, as Collection.toArray
            // requires. For example, length 5 with size 3 sets index 3 to null and leaves index 4
            // as it was.
            objArr[size] = null;
        }
        copyIntoArray(0, objArr);
        return objArr;
    }
}
