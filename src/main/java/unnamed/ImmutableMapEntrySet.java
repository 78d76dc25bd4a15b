/*
 * Read-only entry set view over a CompactMap, backed by an entry array and count fixed at
 * construction. Iteration and copying go through asList, whose list createList builds as an
 * EntryList over this set, while contains asks the map directly.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableMapEntrySet extends CompactSet {

    public final transient Object[] entries;

    public final transient int count;

    public final transient CompactMap map;

    public ImmutableMapEntrySet(CompactMap map, Object[] entries, int count) {
        this.map = map;
        this.entries = entries;
        this.count = count;
    }

    @Override
    public final int copyInto(Object[] array) {
        return asList().copyInto(array);
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object key = entry.getKey();
        Object value = entry.getValue();
        return value != null && value.equals(this.map.get(key));
    }

    @Override
    public final Iterator iterator() {
        return asList().listIterator(0);
    }

    @Override
    public final CompactList createList() {
        return new EntryList(this);
    }

    @Override
    public final int size() {
        return this.count;
    }
}
