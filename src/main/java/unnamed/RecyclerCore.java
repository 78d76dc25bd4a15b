package unnamed;

import android.view.View;

/**
 * The state of a recycling list that its adapter-update steps work on: the child helper, the
 * recycler with its cached holders, the layout that is told about changes, and the change flags.
 */
public abstract class RecyclerCore {
    public ViewChildHelper mChildHelper;
    public ItemRecycler mRecycler;
    public final State mState = new State();
    public Layout mLayout;
    public boolean mItemsChanged;
    public boolean mItemsAddedOrRemoved;

    /** The holder bound to a child view, kept in the child's layout params. */
    public static ItemHolder getChildViewHolderInt(View child) {
        if (child == null) {
            return null;
        }
        return ((ItemLayoutParams) child.getLayoutParams()).holder;
    }

    public abstract void requestLayout();

    /** What changed in the list since the last layout pass. */
    public static final class State {
        public boolean structureChanged;
    }

    /** Told about item ranges that were added, removed, updated or moved. */
    public interface Layout {
        void onItemsAdded(int positionStart, int itemCount);

        void onItemsRemoved(int positionStart, int itemCount);

        void onItemsUpdated(int positionStart, int itemCount);

        void onItemsMoved(int from, int itemCount);
    }
}
