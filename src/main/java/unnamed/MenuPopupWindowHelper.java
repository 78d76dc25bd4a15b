/*
 * List popup for menus that forwards item selection and mode changes to an optional
 * DelegatingHandler, and builds its drop-down list with itself as the hover listener. A static
 * initializer looks up PopupWindow's hidden setTouchModal by reflection once, when the class
 * loads.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MenuItem;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

public final class MenuPopupWindowHelper extends ListPopup implements ItemHoverListener {

  public DelegatingHandler itemCallback;

  public static Method setTouchModalMethod;

  // The hidden PopupWindow#setTouchModal is only looked up on API 28 and below.
  static {
    try {
      if (Build.VERSION.SDK_INT <= 28) {
        setTouchModalMethod = PopupWindow.class.getDeclaredMethod("setTouchModal", boolean.class);
      }
    } catch (NoSuchMethodException e) {
      // When the lookup fails, or on newer API levels, the field stays null, so any caller must
      // check it before invoking.
      Log.i("MenuPopupWindow", "Could not find method setTouchModal() on PopupWindow. Oh well.");
    }
  }

  public MenuPopupWindowHelper(
      Context context,
      AttributeSet attrs,
      int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  public final void onMenuItemSelected(MenuModel menu, MenuItem item) {
    // Reading the field once into a local means the null check and the call use the same handler;
    // with none set the event is dropped.
    DelegatingHandler callback = itemCallback;
    if (callback != null) {
      callback.onMenuItemSelected(menu, item);
    }
  }

  @Override
  public final void onMenuModeChanged(MenuModel menu, MenuEntry menuItem) {
    DelegatingHandler callback = itemCallback;
    if (callback != null) {
      callback.onMenuModeChanged(menu, menuItem);
    }
  }

  @Override
  public final DropDownList createPopupHelper(
      Context context, boolean overlapAnchor) {
    MenuDropDownList menuPopupWindowHelper =
        new MenuDropDownList(context, overlapAnchor);
    menuPopupWindowHelper.setHoverListener(this);
    return menuPopupWindowHelper;
  }
}
