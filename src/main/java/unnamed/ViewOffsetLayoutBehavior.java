/*
 * CoordinatorLayout behavior that lays out a child, records the resulting top and left in a lazily
 * created OffsetHolder, then shifts the view by the difference between its current position and
 * the recorded one. Subclasses change placement by overriding layoutChild.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.WeakHashMap;

public abstract class ViewOffsetLayoutBehavior extends CoordinatorBehavior {
    public OffsetHolder offsetHelper;

    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        layoutChild(coordinatorLayout, view, i);
        OffsetHolder holder = this.offsetHelper;
        if (holder == null) {
            holder = new OffsetHolder(view);
            this.offsetHelper = holder;
        }
        // The holder is created for the first view laid out and reused on later calls, even if a
        // different view is passed.
        View view2 = (View) holder.view;
        holder.layoutTop = view2.getTop();
        holder.layoutLeft = view2.getLeft();
        OffsetHolder holder2 = this.offsetHelper;
        View view3 = (View) holder2.view;
        // layoutTop was read from getTop just above, so the shift works out to 0; for example, a
        // top of 40 gives 0 - (40 - 40) = 0. The horizontal shift below follows the same pattern.
        int top = 0 - (view3.getTop() - holder2.layoutTop);
        WeakHashMap weakHashMap = ViewStateCache.viewMap;
        view3.offsetTopAndBottom(top);
        view3.offsetLeftAndRight(0 - (view3.getLeft() - holder2.layoutLeft));
        return true;
    }

    public void layoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        // Subclasses can override this step. onLayoutChild records and reapplies the offset after
        // it in either case.
        coordinatorLayout.p(view, i);
    }
}
