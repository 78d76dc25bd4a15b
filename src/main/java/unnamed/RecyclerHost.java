package unnamed;

/**
 * The RecyclerView internals the view-info callback reaches (androidx keeps them package-private):
 * its item animator, its recycler, posting the animation runner and adding a view that is
 * animating.
 */
public abstract class RecyclerHost {
    public Object itemAnimator;
    public ScrapRecycler recycler;

    public abstract void postAnimationRunner();

    public abstract void addAnimatingView(RecyclerViewHolder holder);
}
