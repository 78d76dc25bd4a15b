package unnamed;

import android.view.ViewGroup;

/** Layout params of a list item view: the holder bound to it and whether its insets are stale. */
public final class ItemLayoutParams extends ViewGroup.MarginLayoutParams {
    public ItemHolder holder;
    public boolean insetsDirty = true;

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
