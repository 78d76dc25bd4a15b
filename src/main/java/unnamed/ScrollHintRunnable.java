package unnamed;

import android.os.Handler;

import androidx.core.widget.NestedScrollView;

import com.obrinex.compressvideo.screen.paywall.PaywallActivity;

/**
 * The features paywall's scroll hint (kind 1): the content is scrolled down a little and back,
 * to show that there is more below, every three seconds and at most three times (count holds how
 * often it ran). A touch on the screen cancels it for good; a pause stops it until the next resume.
 */
public final class ScrollHintRunnable implements Runnable {
    public final PaywallActivity activity;
    public final NestedScrollView scrollView;
    public final IntHolder count;
    public final int kind;

    public ScrollHintRunnable(PaywallActivity activity, NestedScrollView scrollView, IntHolder count, int kind) {
        this.activity = activity;
        this.scrollView = scrollView;
        this.count = count;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.activity.isScrollHintCancelled || this.count.value >= 3) {
            return;
        }
        this.count.value++;
        int distance = (int) (120 * this.scrollView.getResources().getDisplayMetrics().density);
        this.scrollView.smoothScrollTo(0, distance);
        this.scrollView.postDelayed(() -> this.scrollView.smoothScrollTo(0, 0), 600L);
        Handler handler = this.activity.scrollHandler;
        if (handler != null) {
            handler.postDelayed(this, 3000L);
        }
    }
}
