/*
 * Finds templates by key in the given map. The int argument is ignored, and a missing key gives
 * whatever the map returns, which is null for standard maps.
 */
package unnamed;

import java.util.Map;

public final class MapTemplateLookup implements TemplateLookup {
    public final Map lookup;

    public MapTemplateLookup(Map lookup) {
        this.lookup = lookup;
    }

    @Override
    public final Template find(int i, String key) {
        return (Template) this.lookup.get(key);
    }
}
