package unnamed;

import java.util.ArrayList;

/** The default item animator's pending queues and moves (see {@link RecyclerHost}). */
public abstract class ItemAnimatorImpl {
    public final ArrayList pendingAdditions = new ArrayList();
    public final ArrayList pendingRemovals = new ArrayList();

    public abstract boolean animateMove(RecyclerViewHolder holder, int fromX, int fromY, int toX, int toY);

    public abstract void resetAnimation(RecyclerViewHolder holder);
}
