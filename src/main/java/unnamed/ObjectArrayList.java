/*
 * Array-backed object list that keeps its own size count, so slots of elements past size are spare
 * capacity. Each mutator first calls ensureMutable(), bounds-checks the index, and bumps modCount.
 * EMPTY is one shared zero-length instance with mutable cleared. Growth makes a new array of old
 * size times 3/2 plus 1.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends BaseMutableList implements RandomAccess {
    public static final ObjectArrayList EMPTY;
    public Object[] elements;
    public int size;

    static {
        ObjectArrayList objectArrayList = new ObjectArrayList(0, new Object[0]);
        EMPTY = objectArrayList;
        objectArrayList.mutable = false;
    }

    /**
     * Takes the array as given without copying; i must not exceed objArr.length, as nothing here
     * checks it.
     */
    public ObjectArrayList(int i, Object[] objArr) {
        this.elements = objArr;
        this.size = i;
    }

    @Override
    public final void add(int i, Object obj) {
        ensureMutable();
        // Insertion accepts i == size, which appends; the valid range is 0 to size inclusive.
        if (i < 0 || i > this.size) {
            throw new IndexOutOfBoundsException(HashUtils.join("Index:", i, ", Size:").append(this.size).toString());
        }
        Object[] objArr = this.elements;
        int i2 = this.size;
        // With room left, the tail from i is shifted one slot right in place; System.arraycopy
        // handles the overlap.
        if (i2 < objArr.length) {
            System.arraycopy(objArr, i, objArr, i + 1, i2 - i);
        } else {
            // Full array: e.g. size 4 grows to 4*3/2+1 = 7 slots, copying the head before i and
            // then the tail one slot further right, leaving slot i free.
            Object[] objArr2 = new Object[((i2 * 3) / 2) + 1];
            System.arraycopy(objArr, 0, objArr2, 0, i);
            System.arraycopy(this.elements, i, objArr2, i + 1, this.size - i);
            this.elements = objArr2;
        }
        this.elements[i] = obj;
        this.size++;
        modCount++;
    }

    @Override
    public final boolean add(Object obj) {
        ensureMutable();
        int i = this.size;
        Object[] objArr = this.elements;
        if (i == objArr.length) {
            // Size 0 grows to 1 slot and size 10 to 16, so even an empty backing array can grow.
            objArr = Arrays.copyOf(objArr, ((i * 3) / 2) + 1);
            this.elements = objArr;
        }
        objArr[this.size] = obj;
        this.size++;
        modCount++;
        return true;
    }

    public final void checkIndex(int i) {
        // Valid range for reading, writing and removal is 0 to size-1; with size 0 every index
        // throws.
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(HashUtils.join("Index:", i, ", Size:").append(this.size).toString());
        }
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override
    public final IndexedList mutableCopyWithCapacity(int i) {
        // Capacity must be at least size; the copy keeps the same size and pads the new array with
        // nulls up to i.
        if (i >= this.size) {
            return new ObjectArrayList(this.size, Arrays.copyOf(this.elements, i));
        }
        CoroutineErrors.unreachable();
        return null;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj = objArr[i];
        int i2 = this.size;
        // Removing the last element needs no shift; otherwise the tail after i moves one slot
        // left.
        if (i < i2 - 1) {
            System.arraycopy(objArr, i + 1, objArr, i, (i2 - i) - 1);
        }
        this.size--;
        modCount++;
        return obj;
    }

    @Override
    public final Object set(int i, Object obj) {
        ensureMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        // Replacing an element also bumps modCount, like add and remove.
        modCount++;
        return obj2;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
