package unnamed;

/** RecyclerView's recycler as the view-info callback uses it: it unscraps a holder. */
public interface ScrapRecycler {
    void unscrapView(RecyclerViewHolder holder);
}
