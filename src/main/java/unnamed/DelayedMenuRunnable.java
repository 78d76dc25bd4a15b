package unnamed;

import android.view.MenuItem;

/**
 * Runs a hovered menu item after the hover delay: closes the submenu shown after the hovered
 * menu at once, then opens the item's submenu when it has one and is enabled. The owner is the
 * menu's hover handler, which supplies its popup.
 */
public final class DelayedMenuRunnable implements Runnable {
    public final ValueSupplier owner;
    public final PopupItemHolder next;
    public final MenuItem item;
    public final MenuModel menu;
    public final int kind;

    public DelayedMenuRunnable(ValueSupplier owner, PopupItemHolder next, MenuItem item, MenuModel menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.next != null) {
            DropdownPopup popup = (DropdownPopup) this.owner.get();
            popup.closeImmediately = true;
            this.next.menu.close(false);
            popup.closeImmediately = false;
        }
        if (this.item.isEnabled() && this.item.hasSubMenu()) {
            this.menu.performItemAction(this.item, 4);
        }
    }
}
