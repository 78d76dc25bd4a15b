/*
 * A GridLayoutManager that turns off predictive item animations. It also swallows any
 * IndexOutOfBoundsException thrown while laying out children, so such a pass ends quietly instead
 * of crashing.
 */
package com.obrinex.compressvideo.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

import androidx.recyclerview.widget.RecyclerView.Recycler;
import androidx.recyclerview.widget.RecyclerView.State;

public class CustomGridLayout extends GridLayoutManager {

    public CustomGridLayout(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }

    /**
     * Returning false makes RecyclerView skip the pre-layout pass, so item changes animate only as
     * plain appear and disappear.
     */
    @Override
    public final boolean supportsPredictiveItemAnimations() {
        return false;
    }

    @Override
    public final void onLayoutChildren(Recycler recycler, State state) {
        // When the exception is caught partway through, children can stay half laid out until the
        // next layout pass.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException ignored) {
            // Inconsistent adapter state during layout is ignored.
        }
    }
}
