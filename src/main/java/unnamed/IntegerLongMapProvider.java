/*
 * Supplies a new HashMap on each createMap call, seeded with keys 0 and 1 both mapped to 0L.
 */
package unnamed;

import java.util.HashMap;

public final class IntegerLongMapProvider extends BaseMapProvider {
    protected IntegerLongMapProvider() {
        super(0);
    }

    @Override
    public final HashMap createMap() {
        HashMap hashMap = new HashMap();
        hashMap.put(0, 0L);
        hashMap.put(1, 0L);
        return hashMap;
    }
}
