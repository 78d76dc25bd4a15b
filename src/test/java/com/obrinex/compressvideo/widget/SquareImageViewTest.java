/*
 * Checks that the square view takes its height from an exact width and ignores the exact 90 px
 * height it is offered.
 */
package com.obrinex.compressvideo.widget;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SquareImageViewTest {
    @Test
    public void heightFollowsTheExactWidth() {
        SquareImageView view = new SquareImageView(ApplicationProvider.getApplicationContext());
        view.measure(View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(90, View.MeasureSpec.EXACTLY));
        assertEquals(240, view.getMeasuredWidth());
        // The height spec asked for exactly 90, yet the view reports 240, the same as its width.
        assertEquals(240, view.getMeasuredHeight());
    }
}
