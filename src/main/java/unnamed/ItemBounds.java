package unnamed;

/** An item's layout bounds before or after a change (RecyclerView's ItemHolderInfo). */
public final class ItemBounds {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
