package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

/**
 * The compress-image screen's list of the chosen images (when there are several): per row the
 * image, its file name, size in pixels and file size. A tap passes the row's index to
 * {@link #onItemAction}, which opens that image's quality choice.
 */
public final class ImageListAdapter extends BaseListAdapter {
    public final Context context;
    public final List items;
    public ActionCallback onItemAction;

    public ImageListAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoListAdapter.Row(parent.getContext());
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        VideoListAdapter.Row row = (VideoListAdapter.Row) holder;
        ImageItem item = (ImageItem) items.get(position);
        File file = new File(item.path);
        Glide.with(context).load(item.path).centerCrop().into(row.thumbnail);
        row.name.setText(file.getName());
        String size = Formatter.formatShortFileSize(context, file.length());
        row.details.setText(item.width > 0 && item.height > 0
                ? TextUtils.concat(item.width + " × " + item.height, "  ·  ", size) : size);
        row.itemView.setOnClickListener(v -> {
            int index = row.getBindingAdapterPosition();
            if (index != RecyclerView.NO_POSITION && onItemAction != null) {
                onItemAction.onAction(index);
            }
        });
    }
}
