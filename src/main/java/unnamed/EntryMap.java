package unnamed;

import java.util.HashMap;

/**
 * Entries keyed by descriptor, with a flag per descriptor. {@link #copy()} gives an independent
 * map with the same entries and flags.
 */
public final class EntryMap {
    public final HashMap entries;
    public final HashMap flags;

    public EntryMap() {
        this.entries = new HashMap();
        this.flags = new HashMap();
    }

    private EntryMap(EntryMap source) {
        this.entries = new HashMap(source.entries);
        this.flags = new HashMap(source.flags);
    }

    public EntryMap copy() {
        return new EntryMap(this);
    }

    public void put(String descriptor, ValueEntry entry) {
        entries.put(descriptor, entry);
    }
}
