/*
 * Trim range view in which two arrow handles, dragged by touch, bound a selection over a frame
 * bar, and a playhead line marks the current position. onTouchEvent picks a handle on press, moves
 * it on drag with the other arrow as its limit and refreshes the painter, then reports a click on
 * release. dispatchDraw paints the bar, overlays, arrow bitmaps and playhead on top of the
 * children. The speed and position setters only store their values in the pending fields until a
 * painter or playhead exists.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.obrinex.compressvideo.screen.trim.videoseekbar.TimeBarView;
import com.obrinex.compressvideo.screen.trim.videoseekbar.VideoSeekBar;

import java.util.Vector;

public final class VideoTrimView extends LinearLayout {
    public LeftArrow arrowLeft;
    public RightArrow arrowRight;
    public int minDuration;
    public FrameBarPainter frameBarPainter;
    public VideoSeekBar videoSeekBar;
    /**
     * Set on press, and cleared on release or on the first move of a handle.
     */
    public boolean dragging;
    public PlayheadController playhead;
    public Rect boundsToClip;
    public int startTime;
    public long pendingDuration;
    public float pendingPlaybackSpeed;

    // 0 = left arrow, 1 = right arrow, -1 = none
    public int activeHandle;
    public int duration;
    public int maxDuration;
    /**
     * Mode value: modes 1 and 2 add the inner overlay when drawing, while the playhead reads its
     * own selectedIndex.
     */
    public int selectedIndex;
    /**
     * The last release x, also written by setX and returned by getX, which therefore no longer
     * position the view.
     */
    public float touchX;
    public TimeBarView timeBar;

    public final void syncArrows() {
        // Both arrows go to the same x, each limited by the other, right arrow first, with the
        // flag true, unlike during a drag.
        arrowRight.moveTo(touchX, arrowLeft, true);
        arrowLeft.moveTo(touchX, arrowRight, true);
        invalidate();
    }

    public final void applySelection(int i) {
        arrowRight.moveTo(i, arrowLeft, false);
        // The painter is refreshed with the current mode, not with the given position.
        frameBarPainter.refresh(selectedIndex);
        invalidate();
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // The children draw first, so the bar and handles appear on top; save and restore keep the
        // clip from affecting later drawing.
        super.dispatchDraw(canvas);
        canvas.save();

        // Nothing extra is drawn until a painter exists.
        if (frameBarPainter != null) {
            canvas.clipRect(boundsToClip);
            FrameBarPainter painter = frameBarPainter;
            int currentIndex = selectedIndex;
            RectF topSection = (RectF) painter.outerLeftRect;
            RectF bottomSection = (RectF) painter.outerRightRect;
            Paint overlayPaint = (Paint) painter.clearPaint;

            canvas.drawRect((RectF) painter.selectedRect, (Paint) painter.backgroundPaint);

            for (PointF p : (Vector<PointF>) painter.tickPoints) {
                canvas.drawLine(p.x, 0.0f, 0.0f, p.y, (Paint) painter.linePaint);
            }

            // Modes 1 and 2 also cover innerRect, and every mode covers both outer rectangles.
            if (currentIndex == 1 || currentIndex == 2) {
                canvas.drawRect((RectF) painter.innerRect, overlayPaint);
                canvas.drawRect(topSection, overlayPaint);
                canvas.drawRect(bottomSection, overlayPaint);
            } else {
                canvas.drawRect(topSection, overlayPaint);
                canvas.drawRect(bottomSection, overlayPaint);
            }

            LeftArrow arrowLeft = this.arrowLeft;

            // The left bitmap is shifted left, and the right bitmap right, by half their rectangle
            // widths.
            canvas.drawBitmap(arrowLeft.bitmap, arrowLeft.drawRect.left - (arrowLeft.drawRect.width() / 2.0f), arrowLeft.drawRect.top, null);
            RightArrow arrowRight = this.arrowRight;
            canvas.drawBitmap(arrowRight.bitmap, arrowRight.drawRect.left + (arrowRight.drawRect.width() / 2.0f), arrowRight.drawRect.top, null);
            PlayheadController playhead = this.playhead;
            playhead.positionX = playhead.startPosition + playhead.offset;
            // Example: start 40 and offset 300 give 340; with the right arrow's left edge at 320
            // and a stroke of 4, the limit is 316, so modes 1 and 2 draw at 316 and other modes at
            // 340.
            float f2 = playhead.rightArrow.hitRect.left - playhead.strokeWidth;
            // keep the playhead left of the right arrow in modes 1 and 2
            if (playhead.positionX > f2) {
                int mode = playhead.selectedIndex;
                if (mode == 1 || mode == 2) {
                    playhead.positionX = f2;
                    Log.d("", "draw: true ");
                } else {
                    Log.d("", "draw: false ");
                }
            } else {
                Log.d("", "draw: false ");
            }

            canvas.drawLine(playhead.positionX, 0.0f, playhead.positionX, playhead.trimView.getHeight(), playhead.paint);
        }
        canvas.restore();
    }

    public LeftArrow getArrowLeft() {
        return this.arrowLeft;
    }

    public RightArrow getArrowRight() {
        return this.arrowRight;
    }

    public float getEndPosition() {
        return getWidth() - this.arrowRight.getWidth();
    }

    /**
     * Width minus both arrows: a width of 1080 with arrows 40 wide gives 1000, the span between
     * getStartPosition at 40 and getEndPosition at 1040.
     */
    public float getFrameBarWidth() {
        int width = getWidth();
        int a = this.arrowLeft.getWidth();
        return width - (this.arrowRight.getWidth() + a);
    }

    /**
     * The int maxDuration is widened to long.
     */
    public long getMaxDuration() {
        return this.maxDuration;
    }

    public float getStartPosition() {
        return this.arrowLeft.getWidth();
    }

    /**
     * Returns touchX instead of the view's own position.
     */
    @Override
    public float getX() {
        return touchX;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Raw action 0 is press, 1 is release and 2 is move; any other value, including cancel and
        // multi-pointer actions that carry pointer bits, is consumed with no change.
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    return true;
                }
                Log.d("", "onTouchEvent: " + event.getX());
                float currentTouchX = event.getX();
                int i = selectedIndex;
                int handle = activeHandle;
                // Only the handle chosen on press moves; with -1 a move just redraws.
                if (handle == 0) {
                    arrowLeft.moveTo(currentTouchX, arrowRight, false);
                    frameBarPainter.refresh(i);
                    if (dragging) {
                        dragging = false;
                    }
                } else if (handle == 1) {
                    arrowRight.moveTo(currentTouchX, arrowLeft, false);
                    frameBarPainter.refresh(i);
                    if (dragging) {
                        dragging = false;
                    }
                }
                invalidate();
                return true;
            }

            // Release records x, notifies the seek bar's listener if one is set, and clears the
            // handle so later moves do nothing until the next press; videoSeekBar must be set by
            // then.
            event.getY();
            float x = event.getX();
            touchX = x;

            TouchListener touchListener = videoSeekBar.listener;
            if (touchListener != null) {
                touchListener.onSliderClicked();
            }
            activeHandle = -1;
            dragging = false;
            return true;
        }

        float downX = event.getX();
        float y = event.getY();

        // A press outside both hit areas leaves activeHandle as it was: -1 after a release, but 0,
        // the left arrow, before the first one.
        if (arrowLeft.hitRect.contains(downX, y)) {
            activeHandle = 0;
        } else if (arrowRight.hitRect.contains(downX, y)) {
            activeHandle = 1;
        }
        dragging = true;
        // Returning true for every event keeps the whole gesture coming to this view.
        return true;
    }

    public void setCurrentPosition(long currentPosition) {
        PlayheadController playhead = this.playhead;
        // Without a playhead, the position is only stored in pendingDuration.
        if (playhead != null) {
            playhead.setPosition(currentPosition);
            invalidate();
            return;
        }
        pendingDuration = currentPosition;
    }

    public void setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
        this.duration = maxDuration;
        // Both limits take the same value, and each call adds another global layout listener.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutDispatcher(this, 5));
    }

    public void setVideoSpeed(float playbackSpeed) {
        FrameBarPainter frameBarPainter = this.frameBarPainter;
        // Without a painter, the speed is only stored in pendingPlaybackSpeed.
        if (frameBarPainter != null) {
            frameBarPainter.setSpeed(playbackSpeed);
            invalidate();
            return;
        }
        pendingPlaybackSpeed = playbackSpeed;
    }

    /**
     * Overrides View.setX without calling super, so the view itself does not move.
     */
    @Override
    public void setX(float x) {
        touchX = x;
    }

    public VideoTrimView(Context context) {
        super(context);
    }
}
