/*
 * Looks up the group's entry at index, throwing if that index is out of range. It then stores
 * offset, not that index, in the index field, together with the label.
 */
package unnamed;

public final class IndexedEntry {

    public final GroupEntry entry;
    public final int index;
    public final String label;

    public IndexedEntry(EntryGroup group, int index, int offset, String label) {
        this.entry = (GroupEntry) group.entries.get(index);
        this.index = offset;
        this.label = label;
    }
}
