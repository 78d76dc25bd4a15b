package unnamed;

/** An item whose position is kept in step with insertions and removals. */
public final class TrackedItem {
    public int position;
}
