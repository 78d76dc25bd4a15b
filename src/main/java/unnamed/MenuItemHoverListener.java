package unnamed;

import android.view.MenuItem;

/** appcompat's menu item hover listener: hover entering an item, and leaving one. */
public interface MenuItemHoverListener {
    void scheduleDelayed(MenuModel menu, MenuItemEntry item);

    void cancelPending(MenuModel menu, MenuItem item);
}
