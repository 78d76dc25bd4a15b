package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;

public final class MapBackedMultimap extends BaseMultimap implements Serializable {
    public transient final Map map;
    public transient final CollectionSupplier keyFactory;
    public transient int totalSize;

    public MapBackedMultimap(Map map, CollectionSupplier keyFactory) {
        super(0);
        LogUtil.checkArgument(map.isEmpty());
        this.map = map;
        this.keyFactory = keyFactory;
    }

    public final void clearEntries() {
        Map map = this.map;
        for (Collection collection : (Collection<Collection>) map.values()) {
            collection.clear();
        }
        map.clear();
        this.totalSize = 0;
    }
}
