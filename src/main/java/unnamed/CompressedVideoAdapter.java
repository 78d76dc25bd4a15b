/*
 * Maps each output path to a folder-style row. Glide loads the file into the image view, and the
 * text views take the file's name and its short-formatted size. A row tap reports the holder's
 * current adapter position to the listener, if one is set.
 */
package unnamed;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obrinex.compressvideo.screen.preview.PreviewActivity2;

import java.io.File;
import java.util.List;

/**
 * The result screen's list of a batch's outputs: per file its thumbnail, its name and its size. A
 * tapped row's position goes to {@link #itemListener}.
 */
public final class CompressedVideoAdapter extends BaseListAdapter {
    public final PreviewActivity2 activity;
    public final List<String> paths;
    public ActionCallback itemListener;

    public CompressedVideoAdapter(PreviewActivity2 activity, List<String> paths) {
        this.activity = activity;
        this.paths = paths;
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The folder row holder is reused for these rows; onBindViewHolder casts back to
        // CallbackHolder.FolderRow, so the two must stay in step.
        return new CallbackHolder.FolderRow(ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        ItemBinding row = ((CallbackHolder.FolderRow) holder).binding;
        File file = new File(paths.get(position));
        Glide.with(activity).load(file.getPath()).centerCrop().into((ImageView) row.image);
        ((TextView) row.title).setText(file.getName());
        ((TextView) row.count).setText(Formatter.formatShortFileSize(activity, file.length()));
        row.root.setOnClickListener(v -> {
            // The position is read at tap time rather than captured at bind time, so a moved row
            // reports where it is now. A row being removed gives -1 (NO_POSITION), which the check
            // skips.
            int index = holder.getBindingAdapterPosition();
            if (index >= 0 && itemListener != null) {
                itemListener.onAction(index);
            }
        });
    }
}
