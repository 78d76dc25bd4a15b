/*
 * Read-only view over a contiguous range of another BitrateEstimateList. It stores only an offset
 * and a length and shifts every index by offset into the delegate. internalArray hands out the
 * delegate's array, and the internal bounds are expressed in that array's coordinates.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class SubImmutableList extends BitrateEstimateList {
    public final BitrateEstimateList delegate;
    public final transient int offset;
    public final transient int length;

    public SubImmutableList(BitrateEstimateList delegate, int offset, int length) {
        this.delegate = delegate;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        // Index must be in [0, length). For example, with offset 3 and length 2, get(1) reads
        // delegate index 4, and get(2) fails the check.
        CoroutineScopeProvider.checkElementIndex(index, this.length);
        return this.delegate.get(index + this.offset);
    }

    @Override
    public final Object[] internalArray() {
        return this.delegate.internalArray();
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int internalEnd() {
        // Both bounds add the delegate's own offset, so nested views resolve to absolute positions
        // in the shared array. For example, delegate offset 2, offset 3 and length 4 give
        // internalOffset 5 and internalEnd 9.
        return this.delegate.internalOffset() + this.offset + this.length;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final int internalOffset() {
        return this.delegate.internalOffset() + this.offset;
    }

    @Override
    public final boolean isPartialView() {
        // Always true, because the range is treated as possibly covering only part of the
        // delegate.
        return true;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final BitrateEstimateList subList(int fromIndex, int toIndex) {
        CoroutineScopeProvider.checkRangeIndices(fromIndex, toIndex, this.length);
        int i = this.offset;
        // The range is checked against this view's length and then taken directly from the
        // delegate with shifted bounds. For example, offset 3 and subList(1, 2) ask the delegate
        // for (4, 5), so views do not stack.
        return this.delegate.subList(fromIndex + i, toIndex + i);
    }
}
