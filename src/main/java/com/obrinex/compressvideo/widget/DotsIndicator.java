/*
 * Draws a row of indicator dots in which the dot at currentPosition uses the active paint.
 * dotStyle 1 draws circles, 2 draws squares, and any other value (0 by default) draws rounded bars
 * where the active bar is wider than the rest. Sizes and colours start as dp and colour-resource
 * defaults and may be overridden by styled attributes. Setters then change single fields and call
 * requestLayout when the measured size depends on the field, or invalidate otherwise. onMeasure
 * adds up the widths exactly as onDraw advances across the row, so the measured row fits the
 * drawing.
 */
package com.obrinex.compressvideo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.obrinex.compress.video.reduce.size.R;

import androidx.core.content.ContextCompat;
import unnamed.DotsStyleable;

public final class DotsIndicator extends View {

    /**
     * Width of the single active bar in style 0; styles 1 and 2 ignore it.
     */
    public float activeDotWidth;

    public int activeDotColor;

    public final Paint activePaint;

    public float dotHeight;

    public int dotCount;

    public final Paint inactivePaint;

    /**
     * Width of each inactive bar in style 0.
     */
    public float inactiveDotWidth;

    public int inactiveDotColor;

    /**
     * Corner radius for style 0 bars only.
     */
    public float dotRadius;

    public float dotSpacing;

    /**
     * Only 0, 1 and 2 are accepted by setDotStyle, though the attribute value is read unchecked.
     */
    public int dotStyle;

    /**
     * Zero-based index of the highlighted dot, kept in range by setCurrentPosition and reset by
     * setDotCount.
     */
    public int currentPosition;

    public DotsIndicator(Context context) {
        // 6 has bit 2 set, so this constructor always passes a null attribute set.
        this(context, null, 6);
    }

    public DotsIndicator(Context context, AttributeSet attributeSet) {
        // 4 leaves bit 2 clear, so attributes from XML are read.
        this(context, attributeSet, 4);
    }

    // Bit 2 of flags means no attribute set was supplied.
    public DotsIndicator(Context context, AttributeSet attributeSet, int flags) {
        super(context, ((flags & 2) != 0 ? null : attributeSet), 0);
        this.dotCount = 3;
        // At density 3, 60 dp becomes 180 px and 8 dp becomes 24 px.
        this.activeDotWidth = dpToPx(60f);
        this.inactiveDotWidth = dpToPx(24f);
        this.dotHeight = dpToPx(8f);
        this.dotSpacing = dpToPx(12f);
        // Half the height gives bars fully rounded ends; for example, a height of 16 px gives a
        // radius of 8 px.
        this.dotRadius = dotHeight / 2F;

        activeDotColor = ContextCompat.getColor(context, R.color.color_6641F5);
        inactiveDotColor = ContextCompat.getColor(context, R.color.color_F3F0FF);

        activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        activePaint.setStyle(Paint.Style.FILL);

        inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        inactivePaint.setStyle(Paint.Style.FILL);

        if ((flags & 2) == 0 && attributeSet != null) {
            // Each read below falls back to the value already in the field when the attribute is
            // absent.
            TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attributeSet, DotsStyleable.ATTRS, 0, 0);
            try {
                dotCount = typedArray.getInteger(2, 3);
                activeDotColor = typedArray.getColor(0, activeDotColor);
                inactiveDotColor = typedArray.getColor(7, inactiveDotColor);
                activeDotWidth = typedArray.getDimension(1, activeDotWidth);
                inactiveDotWidth = typedArray.getDimension(8, inactiveDotWidth);
                dotHeight = typedArray.getDimension(3, dotHeight);
                dotSpacing = typedArray.getDimension(5, dotSpacing);
                // The fallback is the radius derived from the default height, so setting only the
                // height in XML (for example 20 dp) leaves the radius at 4 dp.
                dotRadius = typedArray.getDimension(4, dotRadius);
                dotStyle = typedArray.getInt(6, 0);
            } finally {
                // recycle in finally releases the TypedArray even if one of the reads throws.
                typedArray.recycle();
            }
        }
        // The colours go onto the paints only after the attributes are read, so XML colours take
        // effect.
        activePaint.setColor(activeDotColor);
        inactivePaint.setColor(inactiveDotColor);
    }

    /**
     * Multiplies by display density; for example, 8 dp at density 2.75 gives 22 px.
     */
    public final float dpToPx(float f) {
        return f * getContext().getResources().getDisplayMetrics().density;
    }

    /**
     * The x position starts at the left padding and moves right by each dot's width plus
     * dotSpacing, while every dot shares the top edge at the top padding.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float paddingLeft = (float) getPaddingLeft();
        float paddingTop = (float) getPaddingTop();
        int i = this.dotCount;
        for (int i2 = 0; i2 < i; i2++) {
            float f = this.dotHeight;
            boolean z = i2 == this.currentPosition;
            Paint paint = null;
            float f2;
            // In styles 1 and 2 every dot is dotHeight wide whether or not it is active, so only
            // the colour marks the current dot.
            if (this.dotStyle == 1 || this.dotStyle == 2) {
                if (z) {
                    paint = this.activePaint;
                }
                if (paint == null) {
                    paint = this.inactivePaint;
                }
                f2 = f;
            } else {
                paint = z ? this.activePaint : this.inactivePaint;
                f2 = z ? this.activeDotWidth : this.inactiveDotWidth;
            }
            int i3 = this.dotStyle;
            if (i3 == 1) {
                // Because f2 equals f in this style, the diameter is dotHeight and the circle is
                // centred in a dotHeight square.
                float f3 = f2 > f ? f : f2;
                canvas.drawCircle(paddingLeft + (f3 / 2f), paddingTop + (f / 2f), f3 / 2f, paint);
            } else if (i3 == 2) {
                canvas.drawRect(paddingLeft, paddingTop, paddingLeft + f2, paddingTop + f, paint);
            } else {
                // This branch covers style 0 and any value read from the attribute other than 1 or
                // 2.
                canvas.drawRoundRect(paddingLeft, paddingTop, paddingLeft + f2, paddingTop + f, this.dotRadius, this.dotRadius, paint);
            }
            // For style 0 at density 1 with 3 dots and position 0, the dots start at x offsets 0,
            // 72 and 108, ending at 132, the same total that onMeasure computes.
            paddingLeft += f2 + this.dotSpacing;
        }
    }

    @Override
    public final void onMeasure(int i, int i2) {
        int i3;
        if (this.dotStyle == 1 || this.dotStyle == 2) {
            float f = this.dotHeight;
            float f2 = this.dotCount;
            // For example, 3 circles of 8 px with 12 px spacing give 3*8 + 2*12 = 48 px.
            i3 = (int) (f * f2 + this.dotSpacing * (this.dotCount - 1));
        } else {
            // Assumes exactly one active dot: 60 + (12+24)*2 = 132 px for three dots at density 1.
            i3 = (int) (this.activeDotWidth + (this.dotSpacing + this.inactiveDotWidth) * (this.dotCount - 1));
        }
        int paddingRight = i3 + getPaddingLeft() + getPaddingRight();
        // resolveSize lets an exact spec override the content width and caps it under an at-most
        // spec.
        int resolveSize = resolveSize(paddingRight, i);
        // The cast truncates a fractional dot height before the vertical padding is added.
        int paddingTop = ((int) this.dotHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize, resolveSize(paddingTop, i2));
    }

    public final void setCurrentPosition(int i) {
        // An index outside 0..dotCount-1 is ignored without redrawing.
        if (i < 0 || i >= this.dotCount) {
            return;
        }
        this.currentPosition = i;
        invalidate();
    }

    public final void setActiveDotColor(int i) {
        this.activeDotColor = i;
        this.activePaint.setColor(i);
        invalidate();
    }

    public final void setInactiveDotColor(int i) {
        this.inactiveDotColor = i;
        this.inactivePaint.setColor(i);
        invalidate();
    }

    /**
     * Counts below 1 are rejected; resetting the position to 0 keeps it valid when the row
     * shrinks.
     */
    public final void setDotCount(int i) {
        if (i < 1) {
            return;
        }
        this.dotCount = i;
        this.currentPosition = 0;
        requestLayout();
    }

    /**
     * Any value other than 0, 1 or 2 is ignored; a style change alters the measured width, hence
     * requestLayout.
     */
    public final void setDotStyle(int i) {
        if (i < 0 || i >= 3) {
            return;
        }
        this.dotStyle = i;
        requestLayout();
    }

    public final void setActiveDotWidth(float f) {
        this.activeDotWidth = f;
        requestLayout();
    }

    public final void setInactiveDotWidth(float f) {
        this.inactiveDotWidth = f;
        requestLayout();
    }

    public final void setDotHeight(float f) {
        this.dotHeight = f;
        requestLayout();
    }

    public final void setDotSpacing(float f) {
        this.dotSpacing = f;
        requestLayout();
    }

    /**
     * The radius does not affect the measured size, so a redraw is enough.
     */
    public final void setDotRadius(float f) {
        this.dotRadius = f;
        invalidate();
    }
}
