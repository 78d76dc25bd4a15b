/*
 * Rebuilds a rounded-rectangle path on every draw from the current size, stroke width and
 * cornerRadius, measures it, and strokes only the leading share set by progress. setProgress and
 * setWidthInDp store their value and then invalidate, while the colour is fixed once from the
 * theme.
 */
package com.obrinex.compressvideo.widget.squareprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * The progress outline of {@link SquareProgressBar}: a rounded square drawn clockwise from the top
 * centre, as far as the progress (0 to 100) goes.
 */
public class SquareProgressView extends View {
    /** Corner radius in pixels; callers that set it call {@link #invalidate()}. */
    public float cornerRadius;
    /**
     * Percentage in 0..100 after clamping; at 0 onDraw draws nothing.
     */
    private double progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path outline = new Path();
    private final Path drawn = new Path();
    private final RectF bounds = new RectF();

    public SquareProgressView(Context context) {
        this(context, null);
    }

    public SquareProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        TypedValue accent = new TypedValue();
        boolean found = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
        // Uses the accent only when it resolved to a plain colour int; a missing attribute or any
        // other value type gives white.
        paint.setColor(found && accent.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && accent.type <= TypedValue.TYPE_LAST_COLOR_INT ? accent.data : Color.WHITE);
        setWidthInDp(4);
    }

    public void setProgress(double progress) {
        // Clamps the value, e.g. 150 becomes 100 and -5 becomes 0, so the segment never exceeds
        // the path length.
        this.progress = Math.max(0.0, Math.min(100.0, progress));
        invalidate();
    }

    public void setWidthInDp(int widthDp) {
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthDp,
                getResources().getDisplayMetrics()));
        invalidate();
    }

    public float getStrokeWidth() {
        return paint.getStrokeWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progress <= 0.0) {
            return;
        }
        float half = paint.getStrokeWidth() / 2f;
        // Insets by half the stroke so the stroke stays inside the view: a 100px square with an
        // 8px stroke gives bounds 4..96.
        bounds.set(half, half, getWidth() - half, getHeight() - half);
        // Caps the radius at half the shorter side so opposite arcs cannot overlap; with 92px
        // bounds, a radius of 60 becomes 46.
        float r = Math.max(0f, Math.min(cornerRadius, Math.min(bounds.width(), bounds.height()) / 2f));
        outline.reset();
        outline.moveTo(bounds.centerX(), bounds.top);
        outline.lineTo(bounds.right - r, bounds.top);
        outline.arcTo(new RectF(bounds.right - 2 * r, bounds.top, bounds.right, bounds.top + 2 * r), 270f, 90f);
        outline.lineTo(bounds.right, bounds.bottom - r);
        outline.arcTo(new RectF(bounds.right - 2 * r, bounds.bottom - 2 * r, bounds.right, bounds.bottom), 0f, 90f);
        outline.lineTo(bounds.left + r, bounds.bottom);
        outline.arcTo(new RectF(bounds.left, bounds.bottom - 2 * r, bounds.left + 2 * r, bounds.bottom), 90f, 90f);
        outline.lineTo(bounds.left, bounds.top + r);
        outline.arcTo(new RectF(bounds.left, bounds.top, bounds.left + 2 * r, bounds.top + 2 * r), 180f, 90f);
        // Returns to the start point, so the contour is one loop back to the top centre and
        // progress 100 draws the whole outline.
        outline.lineTo(bounds.centerX(), bounds.top);
        PathMeasure measure = new PathMeasure(outline, false);
        drawn.reset();
        // Copies the path from 0 to length × progress / 100; e.g. a 400px outline at 25 yields its
        // first 100px.
        measure.getSegment(0f, (float) (measure.getLength() * progress / 100.0), drawn, true);
        canvas.drawPath(drawn, paint);
    }
}
