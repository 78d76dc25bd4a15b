/*
 * Draws a small filled triangle pointing downward. The path and size are computed once in the
 * constructor from 12 by 7 dp, and onMeasure always reports that fixed size. Until setColor is
 * called, the Paint's default colour, opaque black, is used.
 */
package com.obrinex.compressvideo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import unnamed.AppHelper;

public class ArrowView extends View {

    public final int height;
    public final Paint paint;
    public final Path path;
    public final int width;

    public ArrowView(Context context) {
        this(context, null);
    }

    public ArrowView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        this.width = AppHelper.dpToPx(12, context);
        this.height = AppHelper.dpToPx(7, context);
        this.path = new Path();
        // The vertices are (0,0), (width,0) and (width/2,height), so the tip sits at the bottom
        // centre; for example, width 36 and height 21 put the tip at (18,21).
        this.path.moveTo(0, 0);
        this.path.lineTo(this.width, 0);
        this.path.lineTo(this.width / 2f, this.height);
        this.path.close();
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        // The stroke width has no visible effect while the paint keeps its default fill style.
        this.paint.setStrokeWidth(1f);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    /**
     * The measure specs are ignored, so layout_width and layout_height cannot change the arrow's
     * size.
     */
    @Override
    public final void onMeasure(int i, int i2) {
        setMeasuredDimension(width, height);
    }

    /**
     * invalidate redraws with the new colour; no re-layout is needed because the size never
     * changes.
     */
    public void setColor(int i) {
        this.paint.setColor(i);
        invalidate();
    }
}
