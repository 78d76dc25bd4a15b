/*
 * Text view that paints its text with a vertical linear gradient, going from startColor at the top
 * to endColor at the bottom. The colours are fixed in the constructor, and the gradient is rebuilt
 * when a layout changes the view's bounds.
 */
package com.obrinex.compressvideo.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextViewGradient extends AppCompatTextView {
    public LinearGradient gradient;
    public final int startColor;
    public final int endColor;

    public TextViewGradient(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        startColor = Color.parseColor("#6477FF");
        endColor = Color.parseColor("#4E47D9");
    }

    @SuppressLint("DrawAllocation")
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // This runs only when the bounds change, so a new gradient is allocated only then. With
        // height 40, y=0 gets startColor and y=40 gets endColor, and CLAMP holds those colours
        // beyond that range.
        if (changed) {
            float height = getHeight();
            int endColorValue = endColor;
            Shader.TileMode mode = Shader.TileMode.CLAMP;
            int startColorValue = startColor;
            gradient = new LinearGradient(0f, 0f, 0f, height, startColorValue, endColorValue, mode);
            getPaint().setShader(gradient);
        }
    }
}
