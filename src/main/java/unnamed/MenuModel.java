package unnamed;

import android.view.Menu;
import android.view.MenuItem;

/** appcompat's menu builder: a menu that knows its root menu, closes and performs item actions. */
public interface MenuModel extends Menu {
    MenuModel getRootMenu();

    void close(boolean closeAllMenus);

    boolean performItemAction(MenuItem item, int flags);
}
