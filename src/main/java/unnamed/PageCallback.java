package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.obrinex.compressvideo.screen.videoview.ViewVideoActivity;

/**
 * Page-change callbacks of the pagers, by kind: 0 (My Videos' tab pager) reacts to nothing, the
 * tab strip follows the pager by itself; 3 (the video viewer) makes the selected page the current
 * one and plays its video.
 */
public final class PageCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final ViewVideoActivity activity;

    public PageCallback(int kind) {
        this.kind = kind;
        this.activity = null;
    }

    public PageCallback(ViewVideoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        if (kind != 3) {
            return;
        }
        // The holder lookups and the pause snapshot read initialIndex as the current page.
        activity.initialIndex = position;
        activity.playVideoAt(position);
    }
}
