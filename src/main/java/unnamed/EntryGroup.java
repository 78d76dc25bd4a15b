package unnamed;

import java.util.List;

/** A group of entries, read by position (a library role of IndexedEntry). */
public final class EntryGroup {
    public final List entries;

    public EntryGroup(List entries) {
        this.entries = entries;
    }
}
