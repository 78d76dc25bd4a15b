/*
 * Each clip view is built in code by Clip rather than inflated. onBindViewHolder fills it: Glide
 * loads the thumbnail from the item's path, the length is formatted as minutes and seconds, and
 * the background colour marks the selected clip.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Locale;

/**
 * The merge screen's strip of clips, in merge order: per clip its thumbnail with its length and a
 * remove button; the clip being played ({@link #selectedPosition}) is framed. A tap passes the
 * clip's index to {@link #onItemClickListener}, the remove button to {@link #onDeleteClickListener}.
 */
public final class MergeVideoAdapter extends BaseListAdapter {
    public final Context context;
    /**
     * Held by reference: the merge screen passes its own selectedVideos, so removals there show up
     * here once the adapter is notified.
     */
    public final List items;
    public ActionCallback onItemClickListener;
    public ActionCallback onDeleteClickListener;
    /** Index of the clip being played, and of the one played before it. */
    public int selectedPosition;
    public int previousPosition;

    public MergeVideoAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Clip(parent.getContext());
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        Clip clip = (Clip) holder;
        VideoItem item = (VideoItem) items.get(position);
        Glide.with(context).load(item.path).centerCrop().into(clip.thumbnail);
        // Duration is in milliseconds, so 125000 gives 125 s and prints 2:05; minutes are not
        // wrapped into hours, so 3725 s prints 62:05.
        long seconds = item.duration / 1000L;
        clip.duration.setText(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
        // The frame is this background showing through the 2 dp padding. It is set on every bind
        // so a recycled view never keeps an old frame, which is why both the old and the new
        // positions must be rebound when the selection moves.
        clip.itemView.setBackgroundColor(position == selectedPosition ? clip.frameColor : Color.TRANSPARENT);
        // The position is read at tap time rather than captured from position, so a clip still
        // reports its right index after earlier clips are removed.
        clip.itemView.setOnClickListener(v -> dispatch(onItemClickListener, clip));
        clip.remove.setOnClickListener(v -> dispatch(onDeleteClickListener, clip));
    }

    private static void dispatch(ActionCallback callback, RecyclerViewHolder holder) {
        int index = holder.getBindingAdapterPosition();
        // Taps are dropped while the holder is being removed or awaiting layout (NO_POSITION), and
        // also when no listener is set.
        if (index != RecyclerView.NO_POSITION && callback != null) {
            callback.onAction(index);
        }
    }

    /** A clip: the thumbnail, its length at the bottom and the remove button at the top right. */
    static final class Clip extends RecyclerViewHolder {
        final ImageView thumbnail;
        final TextView duration;
        final ImageView remove;
        final int frameColor;

        Clip(Context context) {
            super(new FrameLayout(context));
            float dp = context.getResources().getDisplayMetrics().density;
            FrameLayout layout = (FrameLayout) itemView;
            // Sizes are dp scaled by density: at 2.0 the tile is 160 px square, with a 4 px frame
            // and a 12 px end margin.
            int size = Math.round(80 * dp);
            int frame = Math.round(2 * dp);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
            params.setMarginEnd(Math.round(6 * dp));
            layout.setLayoutParams(params);
            layout.setPadding(frame, frame, frame, frame);
            thumbnail = new ImageView(context);
            thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            layout.addView(thumbnail, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            duration = new TextView(context);
            duration.setTextColor(Color.WHITE);
            duration.setShadowLayer(2f, 0f, 0f, Color.BLACK);
            duration.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
            layout.addView(duration, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
            remove = new ImageView(context);
            remove.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
            int button = Math.round(24 * dp);
            layout.addView(remove, new FrameLayout.LayoutParams(button, button, Gravity.TOP | Gravity.END));
            TypedValue accent = new TypedValue();
            boolean found = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
            // Only a plain colour value is used; a missing attribute, or one resolving to anything
            // else, falls back to white.
            frameColor = found && accent.type >= TypedValue.TYPE_FIRST_COLOR_INT
                    && accent.type <= TypedValue.TYPE_LAST_COLOR_INT ? accent.data : Color.WHITE;
        }
    }
}
