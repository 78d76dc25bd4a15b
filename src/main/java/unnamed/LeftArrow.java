package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;

/**
 * Left arrow of a trim range view ({@link VideoTrimView}): its bitmap sits left of the selected
 * range, whose start is the right edge of {@link #hitRect}. Built by ViewLayoutDispatcher kind 5.
 */
public final class LeftArrow {
    public VideoTrimView owner;
    /** A tenth of the view's width. */
    public float arrowWidth;
    /** Where the bitmap goes; it is drawn half its width further left. */
    public RectF drawRect;
    /** Touch area; its right edge is the start of the range. */
    public RectF hitRect;
    public Bitmap bitmap;
    /** Least distance in px kept to the right arrow (the shortest range). */
    public float offset;

    /** Drawn width of the arrow, which is also the frame strip's inset. */
    public int getWidth() {
        return (int) drawRect.width();
    }

    /**
     * Moves the start of the range to x, kept between the strip's start and the right arrow (less
     * {@link #offset}), then reports the start time; with {@code reportOnly} it only reports.
     */
    public void moveTo(float x, RightArrow other, boolean reportOnly) {
        if (!reportOnly) {
            float edge = Math.max(owner.getStartPosition(), Math.min(x, other.hitRect.left - offset));
            float dx = edge - hitRect.right;
            drawRect.offset(dx, 0f);
            hitRect.offset(dx, 0f);
        }
        int time = timeAt(owner, hitRect.right);
        if (owner.timeBar != null) {
            owner.timeBar.setStartTime(time);
        }
        if (owner.videoSeekBar.listener != null && owner.videoSeekBar.isShown()) {
            owner.videoSeekBar.listener.onStartPositionChanged(time);
        }
    }

    /** Time in ms at x on the frame strip of the view. */
    static int timeAt(VideoTrimView view, float x) {
        float width = view.getFrameBarWidth();
        if (width <= 0f) {
            return 0;
        }
        float fraction = Math.max(0f, Math.min(1f, (x - view.getStartPosition()) / width));
        return Math.round(fraction * view.getMaxDuration());
    }
}
