package unnamed;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.screen.preview.PreviewActivity2;

import java.util.ArrayList;
import java.util.List;

/**
 * Two horizontal rows built by the same adapter. The result screen's row of share targets
 * (item_app_share: icon and name): a target locked by the remote config (shown dimmed, as all are
 * while the result itself is locked) opens the paywall for non-purchasers and shares once bought;
 * any other tap shares the result with that app. The features paywall's review strip (reviews
 * set): the reviews repeated REPEAT times, so that the strip scrolls either way from its middle as
 * if it had no end (ReviewScrollListener moves it back to the middle near an end); each item is
 * the review's text over the reviewer's name.
 */
public final class ReviewAdapter extends BaseListAdapter {
    public static final int REPEAT = 1000;
    public final Boolean showLock;
    public final ArrayList<ShareApp> items = new ArrayList<>();
    /** The paywall's reviews; null for the share row. */
    public final List<Review> reviews;

    public ReviewAdapter(Boolean showLock) {
        this.showLock = showLock;
        this.reviews = null;
    }

    public ReviewAdapter(android.content.Context context, List<Review> reviews) {
        this.showLock = Boolean.FALSE;
        this.reviews = reviews;
    }

    @Override
    public int getItemCount() {
        return reviews != null ? reviews.size() * REPEAT : items.size();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (reviews != null) {
            return new RecyclerViewHolder(reviewItem(parent));
        }
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_share, parent, false);
        return new RecyclerViewHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        if (reviews != null) {
            Review review = reviews.get(position % reviews.size());
            LinearLayout item = (LinearLayout) holder.itemView;
            ((TextView) item.getChildAt(0)).setText(review.text);
            ((TextView) item.getChildAt(1)).setText(review.name);
            return;
        }
        ShareApp app = items.get(position);
        View root = holder.itemView;
        ((ImageView) root.findViewById(R.id.imgIcon)).setImageResource(app.iconRes);
        ((TextView) root.findViewById(R.id.tvName)).setText(app.name);
        root.setAlpha(showLock || app.isLock ? 0.5f : 1.0f);
        root.setOnClickListener(v -> {
            PreviewActivity2 activity = (PreviewActivity2) v.getContext();
            if (app.isLock && !AppHelper.isPremiumEnabled(activity, "PREFS_PURCHASED")) {
                activity.openPaywall("ResultShareLock", "PREFS_TYPE_PAYWALL_INAPP", app);
            } else {
                ShareUtils.shareFiles(activity, app);
            }
        });
    }

    /** A review item: the text over the reviewer's name, in a card-wide column. */
    private static LinearLayout reviewItem(ViewGroup parent) {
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
        return item;
    }
}
