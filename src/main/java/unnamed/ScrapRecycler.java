package unnamed;

/** RecyclerView's recycler as the view-info callback uses it: {@code l} unscraps a holder. */
public interface ScrapRecycler {
    void l(RecyclerViewHolder holder);
}
