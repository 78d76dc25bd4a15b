package unnamed;

import android.view.View;

/**
 * The holder of one list item view: its position, flags, and whether it is removed or ignored.
 */
public class ItemHolder {
    public final View itemView;
    public int position = -1;
    public int flags;

    public ItemHolder(View itemView) {
        this.itemView = itemView;
    }

    public void addFlags(int flags) {
        this.flags |= flags;
    }

    /** Flag 8 marks a removed item. */
    public boolean isRemoved() {
        return (flags & 8) != 0;
    }

    /** Flag 128 marks a holder the list leaves alone. */
    public boolean shouldIgnore() {
        return (flags & 128) != 0;
    }

    public void offsetPosition(int offset, boolean applyToPreLayout) {
        position += offset;
    }
}
