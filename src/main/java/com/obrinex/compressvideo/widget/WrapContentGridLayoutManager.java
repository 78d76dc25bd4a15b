package com.obrinex.compressvideo.widget;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import unnamed.BaseActivity;
import unnamed.o62;
import unnamed.t62;

public final class WrapContentGridLayoutManager extends GridLayoutManager {

    public WrapContentGridLayoutManager(BaseActivity activityContext, int spanCount) {
        super(activityContext, spanCount);
    }

    @Override
    public final boolean G0() {
        return false;
    }

    /**
     * An IndexOutOfBoundsException from the superclass call is recorded to Crashlytics and not
     * rethrown, so it never reaches the caller.
     */
    @Override
    public final void h0(o62 recycler, t62 state) {
        try {
            super.h0(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
