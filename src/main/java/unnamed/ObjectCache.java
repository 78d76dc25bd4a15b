/*
 * A static shared concurrent map plus four CacheSlot positions, initially null.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ObjectCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
    public static final CacheSlot[] slots = new CacheSlot[4];
}
