/*
 * A text view that paints its text with a diagonal linear gradient from startColor to endColor
 * across the whole view and adds a black drop shadow. The gradient is rebuilt whenever the layout
 * changes.
 */
package com.obrinex.compressvideo.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextViewGradient2 extends AppCompatTextView {

    public final int startColor = Color.parseColor("#FFFFFF");
    public final int endColor = Color.parseColor("#A2B1DA");

    public LinearGradient gradient;

    public TextViewGradient2(Context context) {
        this(context, null);
    }

    public TextViewGradient2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        // The first layout always reports a change, and later size changes rebuild the gradient to
        // the new bounds.
        if (z) {
            // The gradient runs from the top-left corner to the bottom-right corner, and CLAMP
            // repeats the end colours beyond those points.
            gradient = new LinearGradient(0.0f, 0.0f, (float) getWidth(), (float) getHeight(), startColor, endColor, Shader.TileMode.CLAMP);
            // Shadow radius 6 px, offset 1 px right and 3 px down.
            setShadowLayer(6.0f, 1.0f, 3.0f, Color.parseColor("#000000"));
            TextPaint paint = getPaint();
            // With a shader on the paint, the text colour set by setTextColor no longer decides
            // the glyph colour.
            paint.setShader(gradient);
        }
    }
}
