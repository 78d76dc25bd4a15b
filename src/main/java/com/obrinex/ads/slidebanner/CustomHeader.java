/*
 * Draws a filled, shadowed tab shape that hugs one vertical edge of the view and bulges toward the
 * other, with rounded transitions at top and bottom. The origin flag picks the edge and setColor
 * the fill; both setters invalidate so onDraw rebuilds the shared Path on every draw.
 */
package com.obrinex.ads.slidebanner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public final class CustomHeader extends View {
    public final Paint paint;
    public final Path path;
    /**
     * True attaches the shape to the left edge, false to the right edge.
     */
    public boolean origin;

    public CustomHeader(Context context) {
        // 6 has bit 2 set, so attrs is null.
        this(context, null, 6);
    }

    public CustomHeader(Context context, AttributeSet attrs) {
        // 4 & 2 is 0, so the given attrs are kept.
        this(context, attrs, 4);
    }

    // Bit 2 of the last argument replaces attrs with null.
    public CustomHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, (defStyleAttr & 2) != 0 ? null : attrs, 0);
        setBackgroundColor(0);
        this.origin = true;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // -1 is opaque white, the fill until setColor is called.
        paint.setColor(-1);
        paint.setShadowLayer(15.0f, 0.0f, 0.0f, 1073741824);
        this.paint = paint;
        this.path = new Path();
    }

    public final void setColor(int color) {
        this.paint.setColor(color);
        invalidate();
    }

    public final void setOrigin(boolean origin) {
        this.origin = origin;
        invalidate();
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path path = this.path;
        path.reset();
        if (this.origin) {
            // Reserves 15 px on the bulging side, matching the shadow radius of 15.
            setPadding(0, 0, 15, 0);
            float width = getWidth();
            float paddingRight = getPaddingRight();
            float height = getHeight();
            // Half of the drawable width sets both the corner size and the bulge; e.g. width 75
            // gives f = 30, tracing (0,0), (30,30), (60,60), (60,140), (30,170), (0,200) for
            // height 200.
            float f = (width - paddingRight) / 2.0f;
            path.moveTo(0.0f, 0.0f);
            path.quadTo(0.0f, f, f, f);
            path.quadTo(width - paddingRight, f, width - paddingRight, 2.0f * f);
            // This straight edge has positive length only when height exceeds 4f.
            path.lineTo(width - paddingRight, height - (2.0f * f));
            path.quadTo(width - paddingRight, height - f, (width - paddingRight) - f, height - f);
            path.quadTo(0.0f, height - f, 0.0f, height);
        } else {
            // Mirror case: padding moves left and the shape hangs from the right edge.
            setPadding(15, 0, 0, 0);
            float width2 = getWidth();
            float height2 = getHeight();
            float paddingLeft = (width2 - getPaddingLeft()) / 2.0f;
            path.moveTo(width2, 0.0f);
            path.quadTo(width2, paddingLeft, width2 - paddingLeft, paddingLeft);
            path.quadTo(getPaddingLeft(), paddingLeft, getPaddingLeft(), 2.0f * paddingLeft);
            path.lineTo(getPaddingLeft(), height2 - (2.0f * paddingLeft));
            path.quadTo(getPaddingLeft(), height2 - paddingLeft, getPaddingLeft() + paddingLeft, height2 - paddingLeft);
            path.quadTo(width2, height2 - paddingLeft, width2, height2);
        }
        // Closing joins the last point back to the start along the attached edge.
        path.close();
        canvas.drawPath(path, this.paint);
    }
}
