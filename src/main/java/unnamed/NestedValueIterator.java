/*
 * Iterates every value of a MapBackedMultimap by walking the map's entries and, inside each one,
 * its value collection. Removal goes through to the multimap and keeps its totalSize in step.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class NestedValueIterator implements Iterator {
    public final MapBackedMultimap multimap;
    public Collection currentValues;
    public final Iterator outerIterator;
    public Iterator innerIterator = Collections.emptyIterator();

    public NestedValueIterator(MapBackedMultimap mapBackedMultimap) {
        this.multimap = mapBackedMultimap;
        this.outerIterator = mapBackedMultimap.map.entrySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.outerIterator.hasNext() || this.innerIterator.hasNext();
    }

    @Override
    public final Object next() {
        // The next entry's collection is loaded only once the current one is used up. The starting
        // empty iterator makes the first call load an entry.
        if (!this.innerIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) this.outerIterator.next();
            entry.getKey();
            Collection collection = (Collection) entry.getValue();
            this.currentValues = collection;
            this.innerIterator = collection.iterator();
        }
        return this.innerIterator.next();
    }

    @Override
    public final void remove() {
        this.innerIterator.remove();
        // remove must follow next. An entry whose collection becomes empty is dropped from the
        // map.
        if (((Collection) Objects.requireNonNull(this.currentValues)).isEmpty()) {
            this.outerIterator.remove();
        }
        this.multimap.totalSize--;
    }
}
