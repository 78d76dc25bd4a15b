/*
 * Wraps a SortedMap, held by AsMapView as backingMap, and exposes it through the SortedMap
 * interface. First and last keys and the comparator are read straight from the delegate. Range
 * views from headMap, subMap and tailMap are wrapped again in this class with the same lock
 * object, so each such view shares it. The key set is a SortedKeySetView over that lock, built on
 * first request and then cached.
 */
package unnamed;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

public class SynchronizedSortedMap extends AsMapView implements SortedMap {
    public SortedSet cachedKeySet;
    public final MapBackedMultimap lock;

    public SynchronizedSortedMap(MapBackedMultimap lock, SortedMap sortedMap) {
        super(lock,sortedMap,0);
        this.lock = lock;
    }

    @Override
    public final Comparator comparator() {
        return getDelegate().comparator();
    }

    @Override
    public final Object firstKey() {
        return getDelegate().firstKey();
    }

    @Override
    public SortedMap headMap(Object obj) {
        SynchronizedSortedMap synchronizedSortedMap = new SynchronizedSortedMap(lock, getDelegate().headMap(obj));
        return synchronizedSortedMap;
    }

    @Override
    public Set keySet() {
        return getKeySet();
    }

    @Override
    public final Object lastKey() {
        return getDelegate().lastKey();
    }

    @Override
    public SortedMap subMap(Object obj, Object obj2) {
        SynchronizedSortedMap synchronizedSortedMap = new SynchronizedSortedMap(lock, getDelegate().subMap(obj, obj2));
        return synchronizedSortedMap;
    }

    @Override
    public SortedMap tailMap(Object obj) {
        SynchronizedSortedMap synchronizedSortedMap = new SynchronizedSortedMap(lock, getDelegate().tailMap(obj));
        return synchronizedSortedMap;
    }

    public SortedMap getDelegate() {
        return (SortedMap) backingMap;
    }

    public SortedSet createKeySet() {
        return new SortedKeySetView(lock, getDelegate());
    }

    /**
     * Creates the key set view once; later calls return the cached view.
     */
    public SortedSet getKeySet() {
        SortedSet sortedSet = cachedKeySet;
        if (sortedSet == null) {
            SortedSet createKeySet = createKeySet();
            cachedKeySet = createKeySet;
            return createKeySet;
        }
        return sortedSet;
    }

}
