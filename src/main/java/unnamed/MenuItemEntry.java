package unnamed;

import android.view.MenuItem;

/** An item of a {@link MenuModel}. */
public interface MenuItemEntry extends MenuItem {
}
