package unnamed;

/** Key of a pending entry that is removed once its task completes. */
public interface EventKey {
}
