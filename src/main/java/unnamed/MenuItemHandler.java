package unnamed;

import android.view.MenuItem;

/** Handles the selection of a menu item and the menu's mode changes. */
public interface MenuItemHandler {
    boolean onMenuItemSelected(ActionMenu menu, MenuItem item);

    void onMenuModeChange(ActionMenu menu);
}
