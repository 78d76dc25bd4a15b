/*
 * Presents the keys of an ArrayBackedMap as a Collection view: reads and removals go straight to
 * the map, while add and addAll always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class MapKeyCollection implements Collection {
    public final ArrayBackedMap map;

    public MapKeyCollection(ArrayBackedMap map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.indexOf(obj) >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // Returns true for an empty argument, and otherwise stops at the first element the map
        // does not hold as a key.
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new MapIterator(this.map, 1);
    }

    @Override
    public final boolean remove(Object obj) {
        int index;
        SimpleArrayMap simpleArrayMap = this.map;
        index = simpleArrayMap.indexOf(obj);
        if (index >= 0) {
            simpleArrayMap.removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        int size = this.map.size;
        boolean modified = false;
        // removeAt shifts later entries down one slot, so the loop steps i back and shrinks size
        // to check the entry that moved in; with keys a, b, c and b removed at i = 1, c moves to
        // index 1 and is checked next.
        for (int i = 0; i < size; i++) {
            if (collection.contains(this.map.keyAt(i))) {
                this.map.removeAt(i);
                i--;
                size--;
                modified = true;
            }
        }
        return modified;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        // Same shifting walk as removeAll, but it removes the keys the argument does not contain.
        int size = this.map.size;
        boolean modified = false;
        for (int i = 0; i < size; i++) {
            if (!collection.contains(this.map.keyAt(i))) {
                this.map.removeAt(i);
                i--;
                size--;
                modified = true;
            }
        }
        return modified;
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final Object[] toArray() {
        // Copies keys in map index order into a new array sized to the current count, so an empty
        // map gives a zero-length array.
        int size = this.map.size;
        Object[] array = new Object[size];
        for (int i = 0; i < size; i++) {
            array[i] = this.map.keyAt(i);
        }
        return array;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return this.map.toArray(1, array);
    }
}
