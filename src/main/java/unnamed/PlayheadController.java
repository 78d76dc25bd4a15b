package unnamed;

import android.graphics.Paint;

/**
 * Playhead of a trim range view ({@link VideoTrimView}): a vertical line over the frame strip at the
 * playback position. Built by ViewLayoutDispatcher kind 5; the view draws it.
 */
public final class PlayheadController {
    public VideoTrimView trimView;
    /** The view's mode (see VideoSeekBar.selectedIndex); in modes 1 and 2 the line stays left of the right arrow. */
    public int selectedIndex;
    public RightArrow rightArrow;
    /** x of the frame strip's start and end. */
    public float startPosition;
    public float endPosition;
    public float frameBarWidth;
    public long maxDuration;
    public float strokeWidth;
    public Paint paint;
    /** Distance of the line from the strip's start, from the last position set. */
    public float offset;
    /** Where the line was last drawn. */
    public float positionX;
    public float positionY;

    /** Moves the line to the playback position in ms. */
    public void setPosition(long positionMs) {
        if (maxDuration <= 0L) {
            offset = 0f;
            return;
        }
        float fraction = Math.max(0f, Math.min(1f, positionMs / (float) maxDuration));
        offset = fraction * frameBarWidth;
    }
}
