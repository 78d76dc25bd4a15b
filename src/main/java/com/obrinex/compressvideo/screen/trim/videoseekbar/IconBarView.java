package com.obrinex.compressvideo.screen.trim.videoseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ViewLayoutDispatcher;

/**
 * Icon row of the trim screen's bar area: {@link #leftIcon} at the left end and {@link #rightIcon}
 * at the right end, square at the height of {@link #iconHolder}; redrawn once laid out
 * (ViewLayoutDispatcher kind 4).
 */
public class IconBarView extends View {
    public Drawable leftIcon;
    public Drawable rightIcon;
    /** The view whose height sizes the icons (this bar unless set otherwise). */
    public View iconHolder = this;

    public IconBarView(Context context) {
        this(context, null);
    }

    public IconBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutDispatcher(this, 4));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = Math.min(iconHolder.getHeight(), getHeight());
        int top = (getHeight() - size) / 2;
        if (leftIcon != null) {
            leftIcon.setBounds(0, top, size, top + size);
            leftIcon.draw(canvas);
        }
        if (rightIcon != null) {
            rightIcon.setBounds(getWidth() - size, top, getWidth(), top + size);
            rightIcon.draw(canvas);
        }
    }
}
