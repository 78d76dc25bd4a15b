package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView layout manager as its bounds check reads it: its height, paddings and children,
 * and a child's top and bottom with its item decorations (read from the child's RecyclerView).
 */
public abstract class ListLayoutManager {
    public int height;

    public abstract int getPaddingTop();

    public abstract int getPaddingBottom();

    public abstract View getChildAt(int index);

    /** The child's top edge including the item decoration above it. */
    public static int getDecoratedTop(View child) {
        return ((RecyclerView) child.getParent()).getLayoutManager().getDecoratedTop(child);
    }

    /** The child's bottom edge including the item decoration below it. */
    public static int getDecoratedBottom(View child) {
        return ((RecyclerView) child.getParent()).getLayoutManager().getDecoratedBottom(child);
    }
}
