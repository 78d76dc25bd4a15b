package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.screen.listvideo.ListVideoActivity;

import java.util.List;

/**
 * The video picker's folder list (its rows: "All", then each scanned folder with its first
 * video's thumbnail, its name and its video count); a tapped row goes to {@link #callback}.
 * Built with a value and a kind, it holds that value for its other users (the paywall's
 * purchase listener, kind 14; the application of a model factory).
 */
public final class CallbackHolder extends BaseListAdapter {
    public ListVideoActivity activity;
    public List<VideoFolder> pendingVideos;
    public ActionCallback callback;
    public Object value;
    public int kind;

    public CallbackHolder() {
    }

    public CallbackHolder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public int getItemCount() {
        return pendingVideos == null ? 0 : pendingVideos.size() + 1;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FolderRow(ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        ItemBinding row = ((FolderRow) holder).binding;
        VideoFolder folder = position == 0 ? allVideos() : pendingVideos.get(position - 1);
        if (folder.path != null) {
            Glide.with(activity).load(folder.path).centerCrop().into((ImageView) row.image);
        }
        ((TextView) row.title).setText(folder.name);
        ((TextView) row.count).setText(String.valueOf(folder.videos.size()));
        BundleUtils.setOnClick(row.root, new DispatchAction(this, 0, folder));
    }

    /** The row standing for the whole library: named (and keyed) by the "All" text. */
    private VideoFolder allVideos() {
        VideoFolder all = new VideoFolder();
        all.name = activity.getString(R.string.folder);
        all.absolutePath = all.name;
        for (VideoFolder folder : pendingVideos) {
            all.videos.addAll(folder.videos);
        }
        all.path = all.videos.isEmpty() ? null : all.videos.get(0).path;
        return all;
    }

    /** A folder row and its views. */
    public static final class FolderRow extends RecyclerViewHolder {
        public final ItemBinding binding;

        public FolderRow(ItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
