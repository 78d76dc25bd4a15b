package unnamed;

/** Builds a new entry map that holds the given entry. */
public interface EntryFactory {
    EntryMap createRequest(ValueEntry entry);
}
