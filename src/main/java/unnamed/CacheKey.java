/*
 * Immutable key made of an id, a slot and a label, where only id and slot take part in equality.
 */
package unnamed;

public final class CacheKey {

    public final long id;
    public final String label;
    public final int slot;

    public CacheKey(int slot, long id, String label) {
        this.id = id;
        this.label = label;
        this.slot = slot;
    }

    @Override
    public final boolean equals(Object obj) {
        CacheKey cacheKey;
        // Keys with equal id and slot are equal even when their labels differ.
        return obj != null && (obj instanceof CacheKey) && (cacheKey = (CacheKey) obj) != null && cacheKey.id == this.id && cacheKey.slot == this.slot;
    }

    @Override
    public final int hashCode() {
        long j = this.id;
        // The cast keeps only the low 32 bits, so ids 5 and 4294967301 both hash to 5; equals
        // still tells them apart.
        return (int) j;
    }
}
