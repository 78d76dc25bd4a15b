/*
 * Draws the view's text with a two-color linear gradient. The constructor reads the colors, the
 * direction and a shadow flag from XML attributes, falling back to two purple defaults, vertical,
 * with the shadow on. onLayout then builds the gradient shader, sized to the view's current pixel
 * bounds, and installs it on the text paint.
 */
package com.obrinex.compressvideo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.Styleable;

public final class TextViewGradient3 extends AppCompatTextView {
    public int startColor;
    public int endColor;
    public int orientation;
    public boolean shadowEnabled;
    public LinearGradient gradient;

    public TextViewGradient3(Context context) {
        this(context, null);
    }

    public TextViewGradient3(Context context, AttributeSet attrs) {
        super(context, attrs);
        int defaultStartColor = Color.parseColor("#6641F5");
        int defaultEndColor = Color.parseColor("#512AE7");
        startColor = defaultStartColor;
        endColor = defaultEndColor;
        orientation = 1;
        shadowEnabled = true;
        if (attrs != null) {
            // Indices 3, 1, 2 and 0 are positions within the styleable array, not attribute ids,
            // so they must follow the order of the Styleable.TextViewGradient3 declaration.
            TypedArray array = context.obtainStyledAttributes(attrs, Styleable.TextViewGradient3);
            startColor = array.getColor(3, defaultStartColor);
            endColor = array.getColor(1, defaultEndColor);
            orientation = array.getInt(2, 1);
            shadowEnabled = array.getBoolean(0, true);
            array.recycle();
        }
    }
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // LinearGradient endpoints are fixed pixel coordinates, so the shader is rebuilt only when
        // the bounds changed and are non-empty. Example: a 200x50 view with orientation 0 runs
        // from (0,0) to (200,0).
        if (changed && getWidth() > 0 && getHeight() > 0) {
            // orientation 0 is horizontal, 1 is vertical
            float endX = orientation == 0 ? getWidth() : 0f;
            // Orientation values other than 0 or 1 leave both endpoints at zero.
            float endY = orientation == 1 ? getHeight() : 0f;
            gradient = new LinearGradient(0f, 0f, endX, endY, startColor, endColor, Shader.TileMode.CLAMP);
            if (shadowEnabled) {
                int shadowColor = Color.parseColor("#000000");
                setShadowLayer(6f, 1f, 3f, shadowColor);
            }

            // Once set, the shader paints the glyphs in place of the text color.
            getPaint().setShader(gradient);
        }
    }
}
