package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.obrinex.compressvideo.widget.SpeedyLinearLayoutManager;

/**
 * The smooth scroller SpeedyLinearLayoutManager starts (kind 1, the only kind the code names): it
 * scrolls at the layout manager's milliseconds per inch.
 */
public final class CustomSmoothScroller extends LinearSmoothScroller {
    private final SpeedyLinearLayoutManager layoutManager;

    public CustomSmoothScroller(int kind, Context context, SpeedyLinearLayoutManager layoutManager) {
        super(context);
        this.layoutManager = layoutManager;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return layoutManager.millisecondsPerInch / displayMetrics.densityDpi;
    }
}
