package unnamed;

/** One menu shown by a {@link DropdownPopup}. */
public final class PopupItemHolder {
    public final MenuModel menu;
    /** The popup window that shows {@link #menu}. */
    public ListPopup item;

    public PopupItemHolder(MenuModel menu) {
        this.menu = menu;
    }
}
