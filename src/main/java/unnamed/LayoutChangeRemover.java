/*
 * One-shot layout listener: at the first layout change after the container has a parent, it
 * unregisters itself and calls s on viewPager with callback.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

public final class LayoutChangeRemover implements View.OnLayoutChangeListener {
    public final androidx.viewpager2.adapter.a viewPager;
    public final FrameLayout container;
    public final SimpleViewHolder callback;

    public LayoutChangeRemover(androidx.viewpager2.adapter.a viewPager, FrameLayout container, SimpleViewHolder callback) {
        this.viewPager = viewPager;
        this.container = container;
        this.callback = callback;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A layout change that comes while the container has no parent is ignored, and the
        // listener stays registered to wait for the next one.
        if (this.container.getParent() != null) {
            this.container.removeOnLayoutChangeListener(this);
            this.viewPager.s(this.callback);
        }
    }
}
