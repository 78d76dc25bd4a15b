package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The features paywall's review strip: the reviews repeated REPEAT times, so that the strip can
 * be scrolled either way from its middle as if it had no end (ReviewScrollListener moves it back
 * to the middle near an end). Each item is the review's text over the reviewer's name.
 */
public final class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.ReviewHolder> {
    public static final int REPEAT = 1000;
    public final Context context;
    public final List<Review> reviews;

    public ReviewAdapter(Context context, List<Review> reviews) {
        this.context = context;
        this.reviews = reviews;
    }

    @Override
    public int getItemCount() {
        return this.reviews.size() * REPEAT;
    }

    @Override
    public ReviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        float density = parent.getResources().getDisplayMetrics().density;
        LinearLayout item = new LinearLayout(parent.getContext());
        item.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (12 * density);
        item.setPadding(padding, padding, padding, padding);
        item.setLayoutParams(new RecyclerView.LayoutParams((int) (260 * density), ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView text = new TextView(parent.getContext());
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
        TextView name = new TextView(parent.getContext());
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        item.addView(text);
        item.addView(name);
        return new ReviewHolder(item, text, name);
    }

    @Override
    public void onBindViewHolder(ReviewHolder holder, int position) {
        Review review = this.reviews.get(position % this.reviews.size());
        holder.text.setText(review.text);
        holder.name.setText(review.name);
    }

    /** One review item: its text and the reviewer's name. */
    public static final class ReviewHolder extends RecyclerView.ViewHolder {
        public final TextView text;
        public final TextView name;

        public ReviewHolder(LinearLayout item, TextView text, TextView name) {
            super(item);
            this.text = text;
            this.name = name;
        }
    }
}
