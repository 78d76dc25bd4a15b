/*
 * Handles drag-to-reorder for the strips of selected items on two screens. position chooses the
 * screen: 0 is ListImageActivity with a SelectedImageAdapter, and any other value is
 * ListVideoActivity with a PreviewAdapter. onMoved exchanges two items in the adapter's list and
 * reports the move. clearChildView restores the dropped view and asks the adapter to
 * syncSelection.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.compressvideo.screen.listimage.ListImageActivity;
import com.obrinex.compressvideo.screen.listvideo.ListVideoActivity;

import java.util.Collections;

public final class ReorderCallback extends ItemTouchCallback {
    public final int position;
    public final BaseActivity activity;

    /**
     * The activity must be a ListImageActivity when i is 0 and a ListVideoActivity otherwise, or
     * the callbacks throw ClassCastException.
     */
    public ReorderCallback(BaseActivity activityContext, int i) {
        super(0);
        this.position = i;
        this.activity = activityContext;
    }

    @Override
    public final void clearChildView(RecyclerView recyclerView, RecyclerViewHolder recyclerViewHolder) {
        int position = this.position;
        BaseActivity activityContext = this.activity;
        recyclerView.getClass();
        recyclerViewHolder.getClass();
        switch (position) {
            case 0:
                // After the base clearing, scaleY and alpha go back to 1 so the item ends at full
                // size and opacity whatever was applied during the drag.
                super.clearChildView(recyclerView, recyclerViewHolder);
                View view = recyclerViewHolder.itemView;
                view.setScaleY(1.0f);
                view.setAlpha(1.0f);
                ListImageActivity listImageActivity = (ListImageActivity) activityContext;
                // syncSelection runs each time a drag ends, whether or not an item moved.
                listImageActivity.getImageAdapter().syncSelection();
                return;
            default:
                super.clearChildView(recyclerView, recyclerViewHolder);
                View view2 = recyclerViewHolder.itemView;
                view2.setScaleY(1.0f);
                view2.setAlpha(1.0f);
                ListVideoActivity listVideoActivity = (ListVideoActivity) activityContext;
                listVideoActivity.getVideoAdapter().syncSelection();
                return;
        }
    }

    @Override
    public final void onMoved(RecyclerView recyclerView, RecyclerViewHolder recyclerViewHolder, RecyclerViewHolder recyclerViewHolder2) {
        int position = this.position;
        BaseActivity activityContext = this.activity;
        recyclerView.getClass();
        recyclerViewHolder.getClass();
        switch (position) {
            case 0:
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                adapter.getClass();
                SelectedImageAdapter imageAdapter = (SelectedImageAdapter) adapter;
                // Example: with 3 selected images, dragging item 0 onto item 2 passes 2 < 3 and
                // exchanges items 0 and 2 while item 1 stays in place. The > -1 test rules out
                // RecyclerView.NO_POSITION.
                int fromPosition = recyclerViewHolder.getPosition();
                int toPosition = recyclerViewHolder2.getPosition();
                ListImageActivity listImageActivity = (ListImageActivity) activityContext;
                // The target is bounded by the view model's selectedItems count, not by the
                // adapter's own list; fromPosition is not checked.
                if (toPosition < listImageActivity.getImageViewModel().selectedItems.size() && toPosition > -1) {
                    Collections.swap(imageAdapter.items, fromPosition, toPosition);
                    imageAdapter.notifyItemMoved(fromPosition, toPosition);
                    return;
                }
                return;
            default:
                RecyclerView.Adapter adapter2 = recyclerView.getAdapter();
                adapter2.getClass();
                PreviewAdapter videoAdapter = (PreviewAdapter) adapter2;
                int fromPosition2 = recyclerViewHolder.getPosition();
                int toPosition2 = recyclerViewHolder2.getPosition();
                ListVideoActivity listVideoActivity = (ListVideoActivity) activityContext;
                // The video screen bounds the target by the activity's selectedVideos count.
                if (toPosition2 < listVideoActivity.selectedVideos.size() && toPosition2 > -1) {
                    Collections.swap(videoAdapter.items, fromPosition2, toPosition2);
                    videoAdapter.notifyItemMoved(fromPosition2, toPosition2);
                    return;
                }
                return;
        }
    }

    // The strips of chosen items scroll sideways, so items are dragged left or right (LEFT | RIGHT)
    // and never swiped away.
    @Override
    public final int getDragDirections() {
        return 12;
    }

    @Override
    public final int getSwipeDirections() {
        // 0 means no swipe directions, so items cannot be swiped.
        return 0;
    }

    @Override
    public final void onSelectedChanged(RecyclerViewHolder recyclerViewHolder) {
        // Nothing changes when the selection changes; the holder is only checked for null.
        int position = this.position;
        recyclerViewHolder.getClass();
    }
}
