/*
 * A RecyclerView adapter over a list of VideoItem objects, with rows built in code rather than
 * inflated from a layout. onCreateViewHolder makes a Row, and onBindViewHolder fills it with a
 * Glide thumbnail from the path, the name, and a "m:ss · size" line. The click handler looks up
 * the row's adapter position at tap time, so a row that moved since it was bound reports its
 * current index.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Locale;

/**
 * The compress screen's list of the chosen videos (when there are several): per row the video's
 * thumbnail, name, length and size. A tap passes the row's index to {@link #itemClickListener},
 * which opens that video's quality options.
 */
public final class VideoListAdapter extends BaseListAdapter {
    public final Context context;
    /**
     * Raw list; each element is cast to VideoItem when bound, so another type fails at bind time.
     */
    public final List items;
    /**
     * May stay null; taps are then ignored.
     */
    public ActionCallback itemClickListener;

    public VideoListAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(parent.getContext());
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        Row row = (Row) holder;
        VideoItem item = (VideoItem) items.get(position);
        // Glide replaces any earlier load into the same ImageView, so a recycled row does not keep
        // a previous video's thumbnail.
        Glide.with(context).load(item.path).centerCrop().into(row.thumbnail);
        row.name.setText(item.name);
        long seconds = item.duration / 1000L;
        // Minutes are not wrapped into hours: 125400 ms gives "2:05", and 3725 s gives "62:05".
        row.details.setText(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60)
                + "  ·  " + Formatter.formatShortFileSize(context, item.size));
        row.itemView.setOnClickListener(v -> {
            int index = row.getBindingAdapterPosition();
            // NO_POSITION while the row is being removed or the data changed before the next
            // layout; such taps are dropped.
            if (index != RecyclerView.NO_POSITION && itemClickListener != null) {
                itemClickListener.onAction(index);
            }
        });
    }

    /** A row: the thumbnail, then the name over the length and size. */
    static final class Row extends RecyclerViewHolder {
        final ImageView thumbnail;
        final TextView name;
        final TextView details;

        Row(Context context) {
            super(new LinearLayout(context));
            // Converts dp to pixels: at density 2.0 the 12 dp padding is 24 px and the 64 dp
            // thumbnail is 128 px.
            float dp = context.getResources().getDisplayMetrics().density;
            LinearLayout layout = (LinearLayout) itemView;
            // RecyclerView.LayoutParams because the row is a direct child of the RecyclerView; it
            // spans the full width.
            layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layout.setGravity(Gravity.CENTER_VERTICAL);
            int pad = Math.round(12 * dp);
            layout.setPadding(pad, pad / 2, pad, pad / 2);
            thumbnail = new ImageView(context);
            thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int size = Math.round(64 * dp);
            layout.addView(thumbnail, new LinearLayout.LayoutParams(size, size));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(pad, 0, 0, 0);
            name = new TextView(context);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            name.setMaxLines(1);
            // Long names stay on one line and end in an ellipsis.
            name.setEllipsize(TextUtils.TruncateAt.END);
            details = new TextView(context);
            details.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
            texts.addView(name);
            texts.addView(details);
            // Width 0 with weight 1 gives the text column all the width left beside the thumbnail.
            layout.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
