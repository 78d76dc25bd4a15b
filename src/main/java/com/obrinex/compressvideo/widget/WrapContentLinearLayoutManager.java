package com.obrinex.compressvideo.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import unnamed.o62;
import unnamed.t62;

public final class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public WrapContentLinearLayoutManager(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }


    @Override
    public final boolean G0() {
        return false;
    }

    /**
     * An IndexOutOfBoundsException from the superclass call is discarded: not logged, reported or
     * rethrown, unlike the grid variant, which records it.
     */
    @Override
    public final void h0(o62 recycler, t62 state) {
        try {
            super.h0(recycler, state);
        } catch (IndexOutOfBoundsException ignored) {
        }


    }
}
