/*
 * A blank view whose measured height is the system status bar height, read from the platform's
 * dimension resource by name.
 */
package com.obrinex.compressvideo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class StatusBarView extends View {

    public StatusBarView(Context context) {
        // Flag value 6 has bit 2 set, so the three-argument constructor drops the attribute set.
        this(context, null, 6);
    }

    public StatusBarView(Context context, AttributeSet attributeSet) {
        // 4 leaves bit 2 clear, so the attribute set is passed through.
        this(context, attributeSet, 4);
    }

    public StatusBarView(Context context, AttributeSet attributeSet, int i) {
        super(context, ((i & 2) != 0 ? null : attributeSet), 0);
    }

    /**
     * getIdentifier returns 0 when the platform defines no such dimen, and the height then becomes
     * 0.
     */
    private int getStatusBarHeight() {
        int identifier = getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            return getContext().getResources().getDimensionPixelSize(identifier);
        }
        return 0;
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        setMeasuredDimension(i, getStatusBarHeight());
    }
}
