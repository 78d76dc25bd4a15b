/*
 * An image view measured as a square that follows the width's constraints.
 */
package com.obrinex.compressvideo.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Passing the width spec as the height spec too makes an exact width of 300 px give a 300 by
     * 300 view.
     */
    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i);
    }
}
