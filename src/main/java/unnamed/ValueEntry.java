package unnamed;

/** An entry stored under a descriptor in an {@link EntryMap}. */
public interface ValueEntry {
}
