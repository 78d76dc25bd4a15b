/*
 * Each gesture event from androidx's helper goes through Bridge to one ItemTouchCallback. Bridge
 * casts every holder to RecyclerViewHolder, so the list's adapter must create that holder type or
 * a ClassCastException follows. The reorder itself happens inside the callback.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * androidx's ItemTouchHelper driven by the app's ItemTouchCallback: the callback's drag and swipe
 * directions, its move (reorder), its selection and clear-up steps, its raised drawing of the
 * dragged item and its edge-scroll speed.
 */
public final class ReorderTouchHelper extends ItemTouchHelper {
    public ReorderTouchHelper(ItemTouchCallback callback) {
        super(new Bridge(callback));
    }

    /** The androidx callback handing each step to the app's callback. */
    public static final class Bridge extends ItemTouchHelper.Callback {
        public final ItemTouchCallback callback;

        public Bridge(ItemTouchCallback callback) {
            this.callback = callback;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // makeMovementFlags packs both direction masks into one int, which androidx reads for
            // the idle, swipe and drag states.
            return makeMovementFlags(callback.getDragDirections(), callback.getSwipeDirections());
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            callback.onMoved(recyclerView, (RecyclerViewHolder) viewHolder, (RecyclerViewHolder) target);
            // Returning true every time makes ItemTouchHelper treat each move as done, so the data
            // must already be reordered by the callback's onMoved.
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // androidx passes null when a drag or swipe ends, so only a newly selected holder
            // reaches the callback; the end is handled in clearView.
            if (viewHolder != null) {
                callback.onSelectedChanged((RecyclerViewHolder) viewHolder);
            }
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            callback.clearChildView(recyclerView, (RecyclerViewHolder) viewHolder);
        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
                int actionState, boolean isCurrentlyActive) {
            // super is not called, so the default translation by dX and dY is not applied; the
            // static drawChildOverlay draws the item instead, and actionState is dropped.
            ItemTouchCallback.drawChildOverlay(recyclerView, (RecyclerViewHolder) viewHolder, dX, dY, isCurrentlyActive);
        }

        @Override
        public int interpolateOutOfBoundsScroll(RecyclerView recyclerView, int viewSize, int viewSizeOutOfBounds, int totalSize,
                long msSinceStartScroll) {
            // totalSize is dropped; the per-frame scroll comes from the callback, using how far
            // the item is past the edge and how long the scroll has run.
            return callback.interpolateScrollAmount(recyclerView, viewSize, viewSizeOutOfBounds, msSinceStartScroll);
        }
    }
}
