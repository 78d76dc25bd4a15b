/*
 * A LinearLayoutManager that runs smooth scrolls through CustomSmoothScroller and turns off
 * predictive item animations. It also swallows any exception thrown during child layout or
 * scrollToPosition.
 */
package com.obrinex.compressvideo.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.CustomSmoothScroller;
import androidx.recyclerview.widget.RecyclerView.Recycler;
import androidx.recyclerview.widget.RecyclerView.State;

public class SpeedyLinearLayoutManager extends LinearLayoutManager {

    public final float millisecondsPerInch;

    public SpeedyLinearLayoutManager(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        this.millisecondsPerInch = 160f;
    }

    /**
     * super starts the stock smooth scroller first; startSmoothScroll then stops it and runs the
     * custom one, because the layout manager keeps only one running smooth scroller.
     */
    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, State state, int i) {
        super.smoothScrollToPosition(recyclerView, state, i);
        CustomSmoothScroller customSmoothScroller = new CustomSmoothScroller(1, recyclerView.getContext(), this);
        customSmoothScroller.setTargetPosition(i);
        startSmoothScroll(customSmoothScroller);
    }

    @Override
    public final boolean supportsPredictiveItemAnimations() {
        return false;
    }

    /**
     * Catches every Exception, not only index errors, so any failure in a layout pass ends it
     * silently.
     */
    @Override
    public final void onLayoutChildren(Recycler recycler, State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception ignored) {

        }
    }

    /**
     * A failing jump to a position leaves the list where it was instead of throwing.
     */
    @Override
    public final void scrollToPosition(int i) {
        try {
            super.scrollToPosition(i);
        } catch (Exception ignored) {

        }
    }
}
