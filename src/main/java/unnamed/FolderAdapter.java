/*
 * Fills reused video-list rows with each folder's Glide thumbnail, name and count; a tap looks up
 * the row's position at that moment before passing the folder to the host.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The image picker's folder list ({@link FolderItem}s): per row the folder's newest image, its name
 * and image count. A tap passes the folder to {@link #host}.
 */
public final class FolderAdapter extends BaseListAdapter {
    public final Context context;
    public final List folders;
    /**
     * Set after construction; while it is null, taps do nothing.
     */
    public ValueCallback host;

    public FolderAdapter(Context context, List folders) {
        this.context = context;
        this.folders = folders;
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoListAdapter.Row(parent.getContext());
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        VideoListAdapter.Row row = (VideoListAdapter.Row) holder;
        FolderItem folder = (FolderItem) folders.get(position);
        Glide.with(context).load(folder.thumbnailPath).centerCrop().into(row.thumbnail);
        row.name.setText(folder.name);
        row.details.setText(String.valueOf(folder.count));
        row.itemView.setOnClickListener(v -> {
            // The position is read at tap time so a row moved since binding still passes its own
            // folder; NO_POSITION, a row being removed, is skipped.
            int index = row.getBindingAdapterPosition();
            if (index != RecyclerView.NO_POSITION && host != null) {
                host.accept(folders.get(index));
            }
        });
    }
}
