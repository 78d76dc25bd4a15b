/*
 * Callbacks through which a parent view takes part in nested scrolling: it accepts or declines a
 * child's scroll start, is told of acceptance and stop, and consumes distances before and after
 * the child scrolls.
 */
package unnamed;

import android.view.View;

public interface NestedScrollingParent {
  public abstract boolean onStartNestedScroll(android.view.View view, View child, int i, int i3);

  public abstract void onNestedScrollAccepted(android.view.View view, View child, int i, int i3);

  public abstract void onStopNestedScroll(android.view.View view, int i);

  public abstract void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                                      int dyUnconsumed, int type);

  public abstract void onNestedPreScroll(View target, int dx, int dy, int[] consumed,
                                         int type);
}
