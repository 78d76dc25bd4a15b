package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;

/**
 * Right arrow of a trim range view ({@link VideoTrimView}): its bitmap sits right of the selected
 * range, whose end is the left edge of {@link #hitRect}. Built by ViewLayoutDispatcher kind 5.
 */
public final class RightArrow {
    public VideoTrimView owner;
    public int viewWidth;
    /** A tenth of the view's width. */
    public float arrowWidth;
    /** Where the bitmap goes; it is drawn half its width further right. */
    public RectF drawRect;
    /** Touch area; its left edge is the end of the range. */
    public RectF hitRect;
    public Bitmap bitmap;
    /** Least distance in px kept to the left arrow (the shortest range). */
    public float offset;

    /** Drawn width of the arrow, which is also the frame strip's inset. */
    public int getWidth() {
        return (int) drawRect.width();
    }

    /**
     * Moves the end of the range to x, kept between the left arrow (plus {@link #offset}) and the
     * strip's end, then reports the end time; with {@code reportOnly} it only reports.
     */
    public void moveTo(float x, LeftArrow other, boolean reportOnly) {
        if (!reportOnly) {
            float edge = Math.min(owner.getEndPosition(), Math.max(x, other.hitRect.right + offset));
            float dx = edge - hitRect.left;
            drawRect.offset(dx, 0f);
            hitRect.offset(dx, 0f);
        }
        int time = LeftArrow.timeAt(owner, hitRect.left);
        if (owner.timeBar != null) {
            owner.timeBar.setEndTime(time);
        }
        if (owner.videoSeekBar.listener != null && owner.videoSeekBar.isShown()) {
            owner.videoSeekBar.listener.onEndPositionChanged(time);
        }
    }
}
