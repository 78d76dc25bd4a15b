/*
 * Holds a tab's icon, text, custom view and position, plus links to its TabLayout and TabView.
 * setIcon needs an attached parent; it resolves the drawable from the parent's context and
 * refreshes all tab views when tabGravity is 1 or mode is 2. Both setters end by refreshing the
 * TabView if present.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.DrawableRes;

public final class Tab {

  public Drawable icon;

  public CharSequence text;

  public View customView;

  public int position;

  public TabLayout parent;

  public TabView view;

  public final void setIcon(@DrawableRes int resId) {
    View parentView = this.parent;
    if (parentView != null) {
      this.icon = LifecycleOwnerKt.getDrawable(parentView.getContext(), resId);
      TabLayout tabLayout = this.parent;
      if (tabLayout.tabGravity == 1 || tabLayout.mode == 2) {
        tabLayout.updateTabViews(true);
      }
      TabView tabView = this.view;
      if (tabView != null) {
        tabView.update();
      }
      return;
    }
    Logger.warn("Tab not attached to a TabLayout");
  }

  public final void setText(String text) {
    // TextUtils.isEmpty(null) is always true, so any non-empty text also becomes the view's
    // content description, which requires view to be set.
    if (TextUtils.isEmpty(null) && !TextUtils.isEmpty(text)) {
      this.view.setContentDescription(text);
    }
    this.text = text;
    TabView tabView = this.view;
    if (tabView != null) {
      tabView.update();
    }
  }

}
