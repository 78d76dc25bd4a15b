package unnamed;

import android.view.View;

import java.io.File;

/**
 * Long press on a My Videos file row: outside selection mode it starts selection with this row
 * selected (a file no longer on disk is not selected); in selection mode it does nothing more.
 */
public final class LongClickListener implements View.OnLongClickListener {
    public final MyVideosAdapter adapter;
    public final MyVideosItemHolder holder;

    public LongClickListener(MyVideosAdapter adapter, MyVideosItemHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        if (adapter.selectionMode) {
            return true;
        }
        int position = holder.getBindingAdapterPosition();
        if (position < 0 || position >= adapter.videos.size()) {
            return true;
        }
        MediaItem item = (MediaItem) adapter.videos.get(position);
        adapter.selectionMode = true;
        item.selected = new File(item.path).exists();
        adapter.presenter.setSelectAll(true);
        adapter.notifyDataSetChanged();
        return true;
    }
}
