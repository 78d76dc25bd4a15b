package unnamed;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.Vector;

/**
 * What a trim range view ({@link VideoTrimView}) paints over the frame strip: the strip darkened and
 * hatched, then the kept parts cleared (through {@link #clearPaint}) so their frames show. Built by
 * ViewLayoutDispatcher kind 5.
 */
public final class FrameBarPainter {
    public LeftArrow leftArrow;
    public RightArrow rightArrow;
    public Paint backgroundPaint;
    public Paint linePaint;
    /** Clears what it draws on the view's layer. */
    public Paint clearPaint;
    /** The frame strip, darkened. */
    public RectF selectedRect;
    /** Between the arrows; cleared in modes 1 and 2 (the range is kept). */
    public RectF innerRect;
    /** Left and right of the range: in mode 0 (the range is cut out) they reach the arrows. */
    public RectF outerLeftRect;
    public RectF outerRightRect;
    /** Ends of the hatch lines (x on the top edge, y on the left edge). */
    public Vector<PointF> tickPoints;
    /** Playback speed of the video the bar shows. */
    public float speed;

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    /** Fits the cleared areas to the arrows for the mode (see VideoSeekBar.selectedIndex). */
    public void refresh(int mode) {
        float height = innerRect.height();
        innerRect.set(leftArrow.hitRect.right, 0f, rightArrow.hitRect.left, height);
        float width = leftArrow.owner.getWidth();
        if (mode == 1 || mode == 2) {
            outerLeftRect.set(0f, 0f, leftArrow.getWidth(), height);
            outerRightRect.set(width - rightArrow.getWidth(), 0f, width, height);
        } else {
            outerLeftRect.set(0f, 0f, leftArrow.hitRect.right, height);
            outerRightRect.set(rightArrow.hitRect.left, 0f, width, height);
        }
    }
}
