/*
 * A grid layout manager that turns off predictive item animations. If laying out children throws
 * an IndexOutOfBoundsException, the exception is reported to Crashlytics instead of crashing the
 * app.
 */
package com.obrinex.compressvideo.widget;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import unnamed.BaseActivity;
import androidx.recyclerview.widget.RecyclerView;

public final class WrapContentGridLayoutManager extends GridLayoutManager {

    public WrapContentGridLayoutManager(BaseActivity activityContext, int spanCount) {
        super(activityContext, spanCount);
    }

    @Override
    public final boolean supportsPredictiveItemAnimations() {
        return false;
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // After a caught exception, that layout pass just stops.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
