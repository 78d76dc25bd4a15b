package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.compressvideo.screen.paywall.PaywallActivity;

import java.util.List;

/**
 * Keeps the features paywall's review strip endless: when the strip stops within one round of
 * reviews of either end of the adapter (ReviewAdapter), it jumps back to the same review in the
 * middle, without a visible move.
 */
public final class ReviewScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final PaywallActivity activity;
    public final List<Review> reviews;

    public ReviewScrollListener(LinearLayoutManager layoutManager, PaywallActivity activity, List<Review> reviews) {
        this.layoutManager = layoutManager;
        this.activity = activity;
        this.reviews = reviews;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        ReviewAdapter adapter = this.activity.onboardHelper;
        if (newState != RecyclerView.SCROLL_STATE_IDLE || adapter == null || this.reviews.isEmpty()) {
            return;
        }
        int size = this.reviews.size();
        int position = this.layoutManager.findFirstVisibleItemPosition();
        int count = adapter.getItemCount();
        if (position == RecyclerView.NO_POSITION || (position >= size && position < count - size)) {
            return;
        }
        android.view.View first = this.layoutManager.findViewByPosition(position);
        int offset = first != null ? first.getLeft() : 0;
        int half = count / 2;
        this.layoutManager.scrollToPositionWithOffset(half - (half % size) + position % size, offset);
    }
}
