package unnamed;

/**
 * The RecyclerView internals the view-info callback reaches (androidx keeps them package-private):
 * its item animator ({@code l0}), its recycler ({@code y}), posting the animation runner
 * ({@code T}) and adding a view that is animating ({@code e}).
 */
public abstract class RecyclerHost {
    public Object l0;
    public ScrapRecycler y;

    public abstract void T();

    public abstract void e(RecyclerViewHolder holder);
}
