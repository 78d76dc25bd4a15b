package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Locale;

/**
 * The video picker's strip of chosen videos, in the order they will be used: per video its
 * thumbnail, length and a remove button. Removing takes the video out of the shared selection,
 * publishes the selection on {@link #selection} and passes the removed video to {@link #callback}.
 */
public final class PreviewAdapter extends BaseListAdapter {
    public final Context context;
    public final List items;
    public final MutableLiveData selection;
    public ActionCallback callback;

    public PreviewAdapter(Context context, List items, MutableLiveData selection) {
        this.context = context;
        this.items = items;
        this.selection = selection;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MergeVideoAdapter.Clip(parent.getContext());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        MergeVideoAdapter.Clip clip = (MergeVideoAdapter.Clip) holder;
        VideoItem item = (VideoItem) items.get(position);
        Glide.with(context).load(item.path).centerCrop().into(clip.thumbnail);
        long seconds = item.duration / 1000L;
        clip.duration.setText(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
        clip.remove.setOnClickListener(v -> {
            int index = clip.getBindingAdapterPosition();
            if (index == RecyclerView.NO_POSITION) {
                return;
            }
            Object removed = items.remove(index);
            notifyItemRemoved(index);
            selection.setValue(items);
            if (callback != null) {
                callback.onAction(removed);
            }
        });
    }
}
