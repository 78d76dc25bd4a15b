package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The image picker's strip of chosen images ({@link ImageViewModel#selectedItems}), in the order
 * they were picked: per image its thumbnail and a remove button. Removing takes the image out of
 * the selection, publishes the selection and passes the removed image to {@link #onItemRemoved}.
 */
public final class SelectedImageAdapter extends BaseListAdapter {
    public final Context context;
    public final ImageViewModel viewModel;
    /** The view model's selection list itself. */
    public final List<ImageItem> items;
    public ActionCallback onItemRemoved;

    public SelectedImageAdapter(Context context, ImageViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
        this.items = viewModel.selectedItems;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MergeVideoAdapter.Clip clip = new MergeVideoAdapter.Clip(parent.getContext());
        clip.duration.setVisibility(android.view.View.GONE);
        return clip;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        MergeVideoAdapter.Clip clip = (MergeVideoAdapter.Clip) holder;
        ImageItem item = items.get(position);
        Glide.with(context).load(item.path).centerCrop().into(clip.thumbnail);
        clip.remove.setOnClickListener(v -> {
            int index = clip.getBindingAdapterPosition();
            if (index == RecyclerView.NO_POSITION) {
                return;
            }
            ImageItem removed = items.remove(index);
            notifyItemRemoved(index);
            viewModel.selectedLiveData.setValue(viewModel.selectedItems);
            if (onItemRemoved != null) {
                onItemRemoved.onAction(removed);
            }
        });
    }
}
