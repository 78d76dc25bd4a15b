package unnamed;

/** One entry of an {@link EntryGroup}. */
public interface GroupEntry {
}
