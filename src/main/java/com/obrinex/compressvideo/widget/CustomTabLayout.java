/*
 * A TabLayout that, before each measure, gives every tab a minimum width equal to an even share of
 * the screen width, then measures as usual.
 */
package com.obrinex.compressvideo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

public final class CustomTabLayout extends TabLayout {

    public CustomTabLayout(Context context) {
        super(context, null);
    }

    public CustomTabLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        // The cast expects child 0 to be the ViewGroup that holds the tab views, as it is in
        // TabLayout.
        ViewGroup viewGroup = (ViewGroup) getChildAt(0);
        int childCount = viewGroup.getChildCount();
        // Skipping an empty strip avoids dividing by zero.
        if (childCount != 0) {
            // The display width is used, not the view's own width, and integer division drops the
            // remainder; for example, 1080 px and 7 tabs give 154 px each, leaving 2 px unused.
            int i3 = getContext().getResources().getDisplayMetrics().widthPixels / childCount;
            for (int i4 = 0; i4 < childCount; i4++) {
                viewGroup.getChildAt(i4).setMinimumWidth(i3);
            }
        }
        super.onMeasure(i, i2);
    }
}
