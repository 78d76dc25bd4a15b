/*
 * Multimap state held in a map from each key to its collection of values, with totalSize counting
 * the entries; this class only stores keyFactory.
 */
package unnamed;

import com.google.common.base.Supplier;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;

public final class MapBackedMultimap extends BaseMultimap implements Serializable {
    public transient final Map map;
    public transient final Supplier keyFactory;
    public transient int totalSize;

    public MapBackedMultimap(Map map, Supplier keyFactory) {
        super(0);
        // The map must start empty, so a totalSize of zero matches its content.
        AdPresenter.checkArgument(map.isEmpty());
        this.map = map;
        this.keyFactory = keyFactory;
    }

    public final void clearEntries() {
        Map map = this.map;
        for (Collection collection : (Collection<Collection>) map.values()) {
            // Each collection is emptied before the map is cleared, so any collection that other
            // code still holds also ends up empty.
            collection.clear();
        }
        map.clear();
        this.totalSize = 0;
    }
}
