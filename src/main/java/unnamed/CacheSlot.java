package unnamed;

/** One of {@link ObjectCache}'s slots (a library role). */
public interface CacheSlot {
}
