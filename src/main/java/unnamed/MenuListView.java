/*
 * Drop-down list for cascading menus that reports which menu item the pointer hovers over and maps
 * the horizontal arrow keys to opening and closing submenus. The constructor fixes the open and
 * close keys from the layout direction. onHoverEvent and onKeyDown both reach the MenuAdapter
 * behind the list, unwrapping a HeaderViewListAdapter first, so the list's adapter must be a
 * MenuAdapter, wrapped or not.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

/**
 * Subclass of ListView that is extended for use in cascading menus: supports hover and
 * keyboard navigation.
 */
public final class MenuListView extends DropDownListView {
    /**
     * Hover tracking happens only while this is set; when it is null, hover events go straight to
     * the base class.
     */
    public MenuHoverListener hoverListener;
    public final int submenuKeyCode;
    public final int closeKeyCode;
    /**
     * Last item reported through onItemHoverEnter, or null when the pointer is over no item.
     */
    public MenuItemImpl hoveredItem;

    public MenuListView(Context context, boolean hijackFocus) {
        super(context, hijackFocus);

        // Determine appropriate submenu open/close keys.
        if (1 == context.getResources().getConfiguration().getLayoutDirection()) {
            // Layout direction 1 is right-to-left, so the arrow keys swap: left opens a submenu
            // and right closes it.
            this.submenuKeyCode = KeyEvent.KEYCODE_DPAD_LEFT;
            this.closeKeyCode = KeyEvent.KEYCODE_DPAD_RIGHT;
        } else {
            this.submenuKeyCode = KeyEvent.KEYCODE_DPAD_RIGHT;
            this.closeKeyCode = KeyEvent.KEYCODE_DPAD_LEFT;
        }
    }

    @Override
    public boolean onHoverEvent(MotionEvent ev) {
        // Dispatch any changes to hovered item in the ListView.
        if (this.hoverListener != null) {
            final int headersCount;

            final ListAdapter adapter = getAdapter();
            final MenuAdapter wrappedAdapter;
            // Header views take the first list positions, so their count is subtracted later to
            // get an adapter index.
            if (adapter instanceof HeaderViewListAdapter) {
                final HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter) adapter;
                headersCount = headerAdapter.getHeadersCount();
                wrappedAdapter = (MenuAdapter) headerAdapter.getWrappedAdapter();
            } else {
                headersCount = 0;
                wrappedAdapter = (MenuAdapter) adapter;
            }

            // Find the hovered item from its list position.
            final MenuItemImpl newItem;
            int position;
            // With two headers, pointer at list position 3 gives adapter item 1, while position 1
            // (a header) gives -1 and no item; a hover-exit event always gives no item.
            if (ev.getAction() != MotionEvent.ACTION_HOVER_EXIT
                    && (position = pointToPosition((int) ev.getX(), (int) ev.getY())) != AdapterView.INVALID_POSITION
                    && (position -= headersCount) >= 0 && position < wrappedAdapter.getCount()) {
                newItem = wrappedAdapter.getItem(position);
            } else {
                newItem = null;
            }

            // Items are compared by identity, and callbacks fire only on a change: exit for the
            // old item comes before enter for the new one.
            if (this.hoveredItem != newItem) {
                final MenuBuilder menu = wrappedAdapter.menu;
                if (this.hoveredItem != null) {
                    this.hoverListener.onItemHoverExit(menu, this.hoveredItem);
                }
                this.hoveredItem = newItem;
                if (newItem != null) {
                    this.hoverListener.onItemHoverEnter(menu, newItem);
                }
            }
        }

        // The base handling runs on every hover event, whether or not a listener is set.
        return super.onHoverEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Open or close submenus with the horizontal arrow keys.
        final ListMenuItemView selectedView = (ListMenuItemView) getSelectedView();
        // The selected row is cast to ListMenuItemView, so every row view must be of that type.
        if (selectedView != null && keyCode == this.submenuKeyCode) {
            // Emulate clicking the submenu item.
            if (selectedView.isEnabled() && selectedView.getItemData().hasSubMenu()) {
                performItemClick(selectedView, getSelectedItemPosition(), getSelectedItemId());
            }
            // The key is consumed even when the item is disabled or has no submenu, so it never
            // reaches the base list while a row is selected.
            return true;
        }
        else if (selectedView != null && keyCode == this.closeKeyCode) {
            // Deselect items and close this submenu.
            setSelection(AdapterView.INVALID_POSITION);

            final ListAdapter adapter = getAdapter();
            final MenuAdapter wrappedAdapter;
            if (adapter instanceof HeaderViewListAdapter) {
                wrappedAdapter = (MenuAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter();
            } else {
                wrappedAdapter = (MenuAdapter) adapter;
            }

            wrappedAdapter.menu.close(false);
            return true;
        }

        // Other keys, and the arrow keys when no row is selected, go to DropDownListView.
        return super.onKeyDown(keyCode, event);
    }

    public void setHoverListener(MenuHoverListener hoverListener) {
        this.hoverListener = hoverListener;
    }
}
