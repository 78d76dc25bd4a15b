package unnamed;

import android.view.View;

/** RecyclerView's view-bounds check callback: the parent's and a child's start and end edges. */
public interface BoundsCallback {
    int getParentStart();

    int getParentEnd();

    View getChildAt(int index);

    int getChildStart(View child);

    int getChildEnd(View child);
}
